/*
 * Shows one banner from a list inside a slider page. onCreate reads the page's position from the
 * arguments, and onCreateView loads that banner's image with Glide and attaches a
 * BannerClickListener. With an empty banners list, the inflated layout is returned with no image
 * and no click handling.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.DrawableRes;

import com.rendanix.games.model.AIOBannersResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends androidx.fragment.app.Fragment {
    public int position;
    public ImageView bannerImage;
    public List<AIOBannersResponse> banners = new ArrayList<>();
    public String bannerKey;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getContext();
        // Treated as one-based here and in BannerClickListener, so an argument of 1 maps to
        // banners.get(0) and the value must lie between 1 and banners.size().
        this.position = getArguments().getInt("column-count");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.lobby_slider_image, container, false);
        bannerImage = view.findViewById(ViewIds.aio_banner);
        // The banners list must be filled before the view is created, because an empty list skips
        // both the image load and the click listener.
        if (banners.size() > 0) {
            // The placeholder drawable stays visible until the remote image URL has loaded.
            Glide.with(context).load(banners.get(position - 1).getmImageUrl())
                    .placeholder((DrawableRes.offer_banner_one)).into(bannerImage);
            bannerImage.setOnClickListener(new BannerClickListener(this));
        }
        return view;
    }

}
