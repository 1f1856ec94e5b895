/*
 * Static helpers that put an image into an ImageView, either directly from a resource or drawable,
 * or by starting a Glide load from a URL or a bundled asset. A null URL is handled without
 * starting any load.
 */
package com.ixlevex.period.calendar.forum.utill;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.period.calendar.R;

public class CustomBindingAdapter {
    /**
     * A null url sets errorDrawable directly; otherwise Glide loads the image with a circle crop
     * and shows errorDrawable if the load fails.
     */
    public static void setImageUrl(final ImageView imageView, String url, Drawable errorDrawable){

        if(url==null){
            imageView.setImageDrawable(errorDrawable);
        }else{
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext())
                .load(url);
        builder.apply(RequestOptions.circleCropTransform()
                        .error(errorDrawable))
                .into(imageView);
        }
    }
    /**
     * Shows the bg drawable when url is null, while a load is pending, and when the load fails.
     */
    public static void setImageUrl(final ImageView imageView, String url){

        if(url==null){
            imageView.setImageResource(R.drawable.bg);
        }else{
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.bg).error(R.drawable.bg))
                    .into(imageView);
        }
    }



    /**
     * An id of zero or below is ignored, so the view keeps whatever image it already shows.
     */
    public static void setImage(ImageView imageView, int img) {
        if (img > 0) {
            imageView.setImageResource(img);
        }
    }
    public static void setImage(ImageView imageView, String img) {
        // Loads the named image from the bundled week_photo assets
        Glide.with(imageView.getContext())
                .load("file:///android_asset/" + "week_photo/"+ img)
                .into(imageView);
    }
    public static void imageResDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
