/*
 * Pager adapter that shows one page per HowItWorksData entry, each inflated fresh with a title, a
 * description and an image. imageData and context are public fields with no constructor, so both
 * must be set before the pager asks for a page or a count.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.LayoutIds;
import app.callbacks.ViewIds;
import androidx.viewpager.widget.PagerAdapter;

import com.rendanix.games.model.HowItWorksData;

import java.util.List;

public final class HowItWorksPagerAdapter extends PagerAdapter {

    public List imageData;
    public Context context;

    @Override
    public int getCount() {
        // Throws a NullPointerException if imageData has not been assigned yet.
        return imageData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null root, so the container only sets the page's layout params when
        // addView runs.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.how_it_works_list_adapter, null);
        TextView title = view.findViewById(ViewIds.txt_title);
        TextView description = view.findViewById(ViewIds.txt_description);
        ImageView imageView = view.findViewById(ViewIds.img_promise_icon);

        title.setText(((HowItWorksData) imageData.get(position)).getTitle());
        description.setText(((HowItWorksData) imageData.get(position)).getDescription());
        imageView.setImageResource(((HowItWorksData) imageData.get(position)).getImg());

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view object that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }
}
