/*
 * Supplies data-binding adapters for ImageView. A URL string is loaded through Glide with
 * placeholder and error drawables and either a circle crop or a center crop, while an int resource
 * id is set directly.
 */
package com.ixlevex.period.calendar.appBase.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBindingAdapter {

    /**
     * requireAll defaults to true, so data binding uses this method only on views that set all
     * four attributes.
     */
    @BindingAdapter({"imageUrl", "placeHolder", "errorPlaceHolder", "isCropCircle"})
    public static void setImageUrl(ImageView imageView, String imageUrl, Drawable placeHolder, Drawable errorPlaceholder, boolean isCropCircle) {
        // Null, empty or whitespace-only URLs never reach Glide; for example, "  " trims to length
        // 0 and goes to the placeholder branch.
        if (imageUrl != null && imageUrl.trim().length() > 0) {
            if (isCropCircle) {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(RequestOptions.circleCropTransform()
                                .placeholder(placeHolder)
                                .error(errorPlaceholder))
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .fitCenter()
                                .centerCrop()
                                .placeholder(placeHolder)
                                .error(errorPlaceholder))
                        .into(imageView);
            }
        } else {
            // No request is started here; the placeholder is set directly, and a null placeholder
            // clears the image.
            imageView.setImageDrawable(placeHolder);
        }
    }

    @BindingAdapter("image")
    public static void setImage(ImageView imageView, int imgResId) {
        // The resource id goes straight to the view, with no loading or caching.
        imageView.setImageResource(imgResId);
    }

}
