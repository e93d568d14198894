/*
 * Wraps an Android PopupWindow that is set up once from a nested Builder and then shown at a
 * screen position or below an anchor view, searched for child views, and dismissed. The
 * constructor copies the Builder's fields, inflates the content layout with no parent and applies
 * size, focusability, outside-touch handling and animation style. The show methods that take a
 * view id cast the stored Context to Activity, so those calls need the Builder to have been
 * created with an Activity.
 */
package com.dortenex.live.widet;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow {
    private View contentview;
    private PopupWindow mPopupWindow ;
    private Context mContext;

    /**
     * Builder fields that were never set keep Java defaults: width and height 0, not focusable, no
     * outside touch and animation style 0.
     */
    public CustomPopupWindow(Builder builder) {
        this.mContext=builder.mContext;
        contentview= LayoutInflater.from(builder.mContext).inflate(builder.contentviewid,null);
        mPopupWindow=new PopupWindow(contentview,builder.width,builder.height,builder.fouse);
        mPopupWindow.setOutsideTouchable(builder.outsidecancel);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(builder.animstyle);
    }

    public void  dismiss(){
        if(mPopupWindow!=null){
            mPopupWindow.dismiss();
        }
    }
    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * at the caller. The result is null when the content has no view with this id.
     */
    public <T extends View>T getItemView(int id){
        if(mPopupWindow!=null){
           return (T) contentview.findViewById(id);
        }
        return null;
    }
    /**
     * Gravity places the popup inside the parent window, and x and y offset it from that position.
     * Returns this so calls can be chained.
     */
    public CustomPopupWindow showAtLocation(int id,int gravity,int x,int y){
        if(mPopupWindow!=null){
            // The parent view is the view with this id on the activity's screen, which has a
            // window token.
            View inflate = ((Activity) mContext).findViewById(id);
            mPopupWindow.showAtLocation(inflate,gravity,x,y);
        }
        return this;
    }
    /**
     * Drops the popup below the anchor, shifted by x and y, with gravity aligning it to the
     * anchor. The argument order differs from showAtLocation.
     */
    public CustomPopupWindow showAsLaction(int id,int x,int y,int gravity){
        if(mPopupWindow!=null){
            // The anchor is the view with this id on the activity's screen.
            View inflate = ((Activity) mContext).findViewById(id);
            mPopupWindow.showAsDropDown(inflate,x,y,gravity);
        }
        return this;
    }
    public CustomPopupWindow showAsLaction(View view,int x,int y,int gravity){
        if(mPopupWindow!=null){
            mPopupWindow.showAsDropDown(view ,x,y,gravity);
        }
        return this;
    }
    /**
     * The id must exist in the popup content, because the found view is used without a null check.
     */
    public void setOnFocusListener(int itemId,View.OnFocusChangeListener listener){
        getItemView(itemId).setOnFocusChangeListener(listener);
    }
    public static void  clear(){

    }
    /**
     * Each setter returns the same Builder, so settings can be chained and then finished with
     * builder().
     */
    public static class Builder{
        private Context mContext;
        private int contentviewid;
        private int width;
        private int height;
        private boolean fouse;
        private boolean outsidecancel;
        private int animstyle;
        public Builder(Context context){
            this.mContext=context;
        }
        public Builder setContentView(int id){
            this.contentviewid=id;
            return this;
        }
        public Builder setwidth(int width){
            this.width=width;
            return this;
        }
        public Builder setheight(int height){
            this.height=height;
            return this;
        }
        public Builder setFouse(boolean fouse){
            this.fouse=fouse;
            return this;
        }
        public Builder setOutSideCancel(boolean canel){
            this.outsidecancel=canel;
            return this;
        }
        public Builder setAnimationStyle(int animationStyle){
            this.animstyle=animationStyle;
            return this;
        }
        public CustomPopupWindow builder(){
            return new CustomPopupWindow(this);
        }
    }
}
