package com.dortenex.common;

/**
 * App-wide constants.
 */
public final class Constants {

    /**
     * Characters that profile text inputs (e.g. the address) refuse: markup and quoting
     * characters that would break the H5 pages and JSON the text ends up in.
     */
    public static final String PROFILE_TEXT_INPUT_FORBIDDEN_CHARS = "<>&\"'\\";

    private Constants() {
    }
}
