// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer, not served; JitPack only):
// reads an .svga file (zlib-deflated protobuf of 2.x, or the zipped movie.binary / movie.spec of
// 1.x) far enough to get the view box size, fps and frame count, and reports the entity (or an
// error) on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20000);
                    connection.setReadTimeout(20000);
                    try (InputStream in = connection.getInputStream()) {
                        entity = parse(readAll(in));
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    entity = null;
                }
                deliver(entity, callback);
            }
        }).start();
    }

    /**
     * This stub reads and parses the stream on the calling thread, so a call from the main thread
     * blocks until parsing ends; only the callback is posted to the main looper. SVGAPlayer
     * instead runs the whole decode on its background thread pool. The cacheKey argument is
     * ignored here, while SVGAPlayer uses it to cache the unpacked movie.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        SVGAVideoEntity entity = null;
        try {
            entity = parse(readAll(inputStream));
        } catch (Exception e) {
            entity = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        deliver(entity, callback);
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            byte[] binary = null;
            byte[] spec = null;
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if ("movie.binary".equals(entry.getName())) {
                        binary = readAll(zip);
                    } else if ("movie.spec".equals(entry.getName())) {
                        spec = readAll(zip);
                    }
                }
            }
            if (binary != null) {
                return parseMovieEntity(binary);
            }
            if (spec != null) {
                JSONObject movie = new JSONObject(new String(spec, StandardCharsets.UTF_8)).getJSONObject("movie");
                JSONObject viewBox = movie.getJSONObject("viewBox");
                return new SVGAVideoEntity(viewBox.optDouble("width", 0), viewBox.optDouble("height", 0),
                        movie.optInt("fps", 20), movie.optInt("frames", 0));
            }
            throw new IOException("no movie in zip");
        }
        return parseMovieEntity(inflate(bytes));
    }

    private static byte[] inflate(byte[] bytes) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        if (out.size() == 0) {
            throw new IOException("not a deflated svga file");
        }
        return out.toByteArray();
    }

    /** MovieEntity: field 2 = MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames}. */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (buf.hasRemaining()) {
            long key = readVarint(buf);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int len = (int) readVarint(buf);
                ByteBuffer params = ByteBuffer.wrap(data, buf.position(), len).slice().order(ByteOrder.LITTLE_ENDIAN);
                return parseMovieParams(params);
            }
            skip(buf, wire);
        }
        throw new IOException("no movie params");
    }

    private static SVGAVideoEntity parseMovieParams(ByteBuffer buf) throws IOException {
        float width = 0;
        float height = 0;
        int fps = 20;
        int frames = 0;
        while (buf.hasRemaining()) {
            long key = readVarint(buf);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 1 && wire == 5) {
                width = buf.getFloat();
            } else if (field == 2 && wire == 5) {
                height = buf.getFloat();
            } else if (field == 3 && wire == 0) {
                fps = (int) readVarint(buf);
            } else if (field == 4 && wire == 0) {
                frames = (int) readVarint(buf);
            } else {
                skip(buf, wire);
            }
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static long readVarint(ByteBuffer buf) throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (!buf.hasRemaining()) {
                throw new IOException("truncated varint");
            }
            byte b = buf.get();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(ByteBuffer buf, int wire) throws IOException {
        switch (wire) {
            case 0:
                readVarint(buf);
                break;
            case 1:
                buf.position(buf.position() + 8);
                break;
            case 2:
                int len = (int) readVarint(buf);
                buf.position(buf.position() + len);
                break;
            case 5:
                buf.position(buf.position() + 4);
                break;
            default:
                throw new IOException("bad wire type " + wire);
        }
    }
}
