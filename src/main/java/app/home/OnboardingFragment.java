/*
 * Shows one onboarding page. onCreate reads the page position from the arguments and borrows the
 * host OnboardActivity's items list, then onCreateView inflates the page and fills the top image,
 * middle image and text from the entry at that position.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendanix.games.OnboardActivity;
import com.rendanix.games.model.OnBoardingItems;

import java.util.ArrayList;

import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;

import logging.Logger2;

public class OnboardingFragment extends androidx.fragment.app.Fragment {
    public int position;
    public ImageView topImage, middleImage;
    public TextView textView;
    public ArrayList<OnBoardingItems> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getContext();
        // Used directly as a zero-based index into items, unlike the one-based position in
        // BannerFragment; a value of items.size() or more makes items.get throw
        // IndexOutOfBoundsException.
        this.position = getArguments().getInt("column-count");
        // The host must be an OnboardActivity or this cast throws ClassCastException, and the
        // fragment then holds the same list object as that activity's items field.
        OnboardActivity activity = (OnboardActivity) getActivity();
        items = activity.items;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.onboarding_item_layout, container, false);
        topImage = view.findViewById(ViewIds.img_top);
        middleImage = view.findViewById(ViewIds.img_middle);
        textView = view.findViewById(ViewIds.board_txt);
        ConstraintLayout layoutRight = view.findViewById(ViewIds.layout_slider);
        // Logs the list size and the position, which helps trace a page index that falls outside
        // the list.
        Logger2.log("OnboardingPagerFragment", " " + items.size());
        Logger2.log("OnboardingPagerFragment", "Pos" + this.position);
        if (position == 0) {
            topImage.setImageResource(items.get(position).getImageTop());
        } else {
            topImage.setImageResource(items.get(position).getImageTop());
        }
        // The middle image and the text come from the same entry as the top image, so each page
        // shows one item's three parts together.
        middleImage.setImageResource(items.get(position).getImageMiddle());
        textView.setText(items.get(position).getText());

        return view;
    }
}
