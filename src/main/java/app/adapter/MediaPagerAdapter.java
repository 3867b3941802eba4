/*
 * Supplies fragment pages to a ViewPager in one of two modes. A pass runs startUpdate, then
 * instantiateItem and destroyItem calls, then finishUpdate. Those calls queue adds, attaches,
 * detaches and removes on one shared transaction, opened lazily and committed in finishUpdate.
 * setPrimaryItem moves menu visibility and the user-visible hint to the page on screen, tracked in
 * currentPrimary. saveState and restoreState persist pages only in the on-demand mode.
 * pauseAllVideos and refreshVideos reach into the video pages this adapter holds.
 */
package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.home.BannerFragment;
import app.home.OnboardingFragment;
import app.home.VideoSliderFragment;
import logging.Logger2;
import errors.ErrorThrower;
import com.rendanix.games.model.AIOBannersResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pager adapter whose mode is fixed by the constructor. Mode 0 builds one fragment per item up
 * front and finds them again by tag. Mode 1 creates pages on demand, keeping live fragments in
 * savedFragments and their Fragment.SavedState states in fragments, indexed by position.
 */
public final class MediaPagerAdapter extends PagerAdapter {
    /**
     * 0 is set by the banner constructor and 1 by the ArrayList constructor; every overridden
     * method switches on it.
     */
    public final int mode;
    
    public final FragmentManager fragmentManager;
    /**
     * In mode 0 each element is cast to AIOBannersResponse, and every page fragment receives the
     * whole list rather than just its own item.
     */
    public final List items;
    
	/**
	 * Builds every page at once, one fragment per item in list order; an empty list gives no
	 * pages. A null image URL throws NullPointerException here.
	 */
	public MediaPagerAdapter(
			FragmentManager fm,
			List items,
			String bannerKey) {
		super();
		mode=0;
		
		this.fragmentManager = fm;
		new ArrayList();
		
		this.items = items;
		// In this mode savedFragments holds the banner key rather than a list, which is why every
		// list cast on it sits in mode 1 branches.
		this.savedFragments=bannerKey;
		this.fragments = new ArrayList();
		
		// Initialize fragments.
		for (int i = 0; i < this.items.size(); ++i) {
				Fragment fragment=null;
			AIOBannersResponse response1=(AIOBannersResponse)this.items.get(i);
			  // The suffix check is case-sensitive, so "clip.mp4" gets a video page while
			  // "clip.MP4" gets a BannerFragment.
			  if(response1.getmImageUrl().endsWith(".mp4")){
				  VideoSliderFragment img_banner = new VideoSliderFragment();
		            Bundle args = new Bundle();
		            // Mode 0 numbers pages from 1, so the item at index 0 gets column-count 1.
		            args.putInt("column-count", i + 1);
		            img_banner.setArguments(args);
		           
		            img_banner.banners = this.items;
		            
		             fragment=img_banner;
			  }else{
		
		        BannerFragment img_banner = new BannerFragment();
		        Bundle args = new Bundle();
		        args.putInt("column-count", i + 1);
		        img_banner.setArguments(args);
		       // Only image pages receive bannerKey; video pages get only the list.
		       img_banner.bannerKey = bannerKey;
		        img_banner.banners = this.items;
		        
		         fragment=img_banner;
			  }
			  fragments.add(fragment);
		}
	}

	// Adapter that creates its pages on demand and keeps their saved states.
	public MediaPagerAdapter(FragmentManager fm, ArrayList items) {
		super();
		mode=1;
		fragments = new ArrayList();
		savedFragments = new ArrayList();
		this.fragmentManager = fm;
		new ArrayList();
		this.items = items;
	}

	/**
	 * The page last passed to setPrimaryItem. It is cleared when that page is destroyed so a stale
	 * fragment is never toggled again.
	 */
	public Fragment currentPrimary = null;
		
	/**
	 * Mode 0 returns the prebuilt page, so a position outside the list throws
	 * IndexOutOfBoundsException. Mode 1 makes a new OnboardingFragment numbered from 0; position 2
	 * gets column-count 2, where mode 0 would give 3.
	 */
	public final Fragment createFragment(int position) {
        switch (mode) {
        case 0:
			return (Fragment) fragments.get(position);
        default:
        	Logger2.log("OnboardingPagerAdapter", " "+items.size());
             final Fragment f = new OnboardingFragment();
             final Bundle args = new Bundle();
             args.putInt("column-count", position);
             f.setArguments(args);
             return f;
        }
          }

	/**
	 * Tag used for the warning restoreState logs on a bad entry.
	 */
	public static final String TAG = "FragmentStatePagerAdapt";
	public final ArrayList fragments;
	public final Serializable savedFragments;
	/**
	 * Shared by instantiateItem and destroyItem within one update pass; the first of them to run
	 * opens it, and finishUpdate commits and clears it.
	 */
	public FragmentTransaction currentTransaction = null;

	/**
	 * Set while a commit runs; a finishUpdate reached during that commit skips committing but
	 * still clears the transaction.
	 */
	public boolean committing;

	 
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
        switch (mode) {
        case 0:
        Fragment fragment = (Fragment) object;
        
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        currentTransaction.detach(fragment);
        
        
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
        return;
        default:
            Fragment fragment1 = (Fragment) object;
            
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }
            // Pads with nulls so set(position) cannot go out of range; for example, size 1 and
            // position 3 appends three nulls.
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            // State is saved only for an added fragment; otherwise a null entry makes the next
            // page at this position start fresh.
            fragments.set(position, fragment1.isAdded()
                    ? fragmentManager.saveFragmentInstanceState(fragment1) : null);
            ((ArrayList) savedFragments).set(position, null);
            
            currentTransaction.remove(fragment1);
            if (fragment1.equals(currentPrimary)) {
                currentPrimary = null;
            }
               return;
        }
	    }
	    
	    
	    @Override
	    public void finishUpdate(ViewGroup container) {
	        // commitNowAllowingStateLoss runs the queued operations synchronously, so page views
	        // exist before isViewFromObject compares them. It also does not throw when state has
	        // already been saved.
	        switch (mode) {
	        case 0:
	            if (currentTransaction != null) {
	                if (!committing) {
	                    try {
	                        committing = true;
	                        // commitNowAllowingStateLoss throws IllegalStateException("This transaction is already
	                        // being added to the back stack") when the transaction is on its way to the back stack.
	                        currentTransaction.commitNowAllowingStateLoss();
	                    } finally {
	                        committing = false;
	                    }
	                }
	                // Cleared even when the commit was skipped, so the next pass opens a new
	                // transaction.
	                currentTransaction = null;
	            }
	            break;
	        default:
	        	  if (currentTransaction != null) {
	                  if (!committing) {
	                      try {
	                          committing = true;
	                          // commitNowAllowingStateLoss throws IllegalStateException("This transaction is already
	                          // being added to the back stack") when the transaction is on its way to the back stack.
	                          currentTransaction.commitNowAllowingStateLoss();
	                      } finally {
	                          committing = false;
	                      }
	                  }
	                  currentTransaction = null;
	              }
	              return;
	        }
	        
	    }

	    @Override
	    public int getCount() {
	        // Mode 0 counts the fragments built at construction, so later changes to items don't
	        // change it. Mode 1 reads items.size() on each call.
	        switch (mode) {
	        case 0:
	        	 return fragments.size();
			default:
			      return items.size();
	        }
	    }

	   
	    @Override
	    public Object instantiateItem(ViewGroup container, int position) {
	        switch (mode) {
	        case 0:
	            if (currentTransaction == null) {
	                currentTransaction = fragmentManager.beginTransaction();
	            }

	            // Tags are "android:switcher:<container id>:<position>", for example container 42,
	            // page 3 gives "android:switcher:42:3". A fragment holding that tag is reused only
	            // when it is this adapter's own page; one restored by the fragment manager or left
	            // by an earlier adapter is replaced by it. This is why startUpdate demands a
	            // container id.
	            final long itemId = position;

	            // Do we already have this fragment?
	            String name = "android:switcher:" + container.getId() + ":" + itemId;
	            Fragment fragment = fragmentManager.findFragmentByTag(name);
	            // Reuse requires the exact instance this adapter built; a same-tag fragment that
	            // is not that instance is removed and the prebuilt page is added in its place.
	            if (fragment != null && fragment == fragments.get(position)) {
	                                currentTransaction.attach(fragment);
	            } else {
	                if (fragment != null) {
	                    currentTransaction.remove(fragment);
	                }
	                fragment = createFragment(position);
	                currentTransaction.add(container.getId(), fragment,
	                        "android:switcher:" + container.getId() + ":" + itemId);
	            }
	            // Pages start with their menu and hint off; only setPrimaryItem turns them on for
	            // the page on screen.
	            if (fragment != currentPrimary) {
	                fragment.setMenuVisibility(false);
	                fragment.setUserVisibleHint(false);
	            }

	            return fragment;
	        default:
	            Fragment fragment1;

	           // A page that is still live is returned as is, without opening a transaction.
	           if( ((ArrayList) savedFragments).size() > position) {
	                Fragment fragment2 = (Fragment) ((ArrayList) savedFragments).get(position);
	                if (fragment2 != null) {
	                    return fragment2;
	                }
	            }

	            if (currentTransaction == null) {
	                currentTransaction = fragmentManager.beginTransaction();
	            }

	            fragment1 = createFragment(position);
	            // Saved state must be set before the fragment is added, because
	            // setInitialSavedState throws on a fragment that is already added.
	            if (fragments.size() > position) {
	                Fragment.SavedState fss = (Fragment.SavedState) fragments.get(position);
	                if (fss != null) {
	                	fragment1.setInitialSavedState(fss);
	                }
	            }
	            while (((ArrayList) savedFragments).size() <= position) {
	                ((ArrayList) savedFragments).add(null);
	            }
	            fragment1.setMenuVisibility(false);
	            fragment1.setUserVisibleHint(false);
	            ((ArrayList) savedFragments).set(position, fragment1);
	            // Added without a tag; mode 1 finds its pages through savedFragments by position,
	            // not by tag.
	            currentTransaction.add(container.getId(), fragment1,
	                    null);

	            return fragment1;
	        }

	      
	    }

	    
	    @Override
	    public boolean isViewFromObject(View view, Object object) {
	        switch (mode) {
	        case 0:
	            return ((Fragment) object).getView() == view;
	        default:
	            return ((Fragment) object).getView() == view;
	        }

	    }
	    /**
	     * Walks fragments by index up to items.size(), pausing each video page and hiding its
	     * controller. Both fields are null-checked, so pages not yet showing a video are skipped.
	     */
	    public void pauseAllVideos() {
	        for (int i = 0; i < items.size(); i++) {
	            Fragment fragment = (Fragment) fragments.get(i);
	            if (fragment != null && fragment instanceof VideoSliderFragment) {
	                VideoSliderFragment videoFragment = (VideoSliderFragment) fragment;
	                   
	                  
	                    if (  videoFragment.videoView != null) {
	                    	 videoFragment.videoView.pause();
	                    }
	                    if (videoFragment.mediaController != null) {
	                    	videoFragment.mediaController.hide();
	                    }
	                }
	               
	            }
	        }
	    /**
	     * Calls stopVideo on every video page among the first items.size() fragments.
	     */
	    public void refreshVideos() {
	        for (int i = 0; i < items.size(); i++) {
	            Fragment fragment = (Fragment) fragments.get(i);
	            if (fragment != null && fragment instanceof VideoSliderFragment) {
	                VideoSliderFragment videoFragment = (VideoSliderFragment) fragment;
	                videoFragment.stopVideo();
	            }
	        }
	    }
	   
	    @Override
	    public void restoreState(Parcelable state, ClassLoader loader) {
	        switch (mode) {
	        case 0:
	            break;
	        default:
	            if (state != null) {
	                Bundle bundle = (Bundle) state;
	                bundle.setClassLoader(loader);
	                Parcelable[] fss = bundle.getParcelableArray("states");
					fragments.clear();
					((ArrayList) savedFragments).clear();
	                if (fss != null) {
	                    for (int i=0; i<fss.length; i++) {
	                        fragments.add((Fragment.SavedState)fss[i]);
	                    }
	                }
	                
	                Iterator ii= bundle.keySet().iterator();
	                while (ii.hasNext()) {
	                       String key= (String) ii.next();
	                    // Only keys beginning with "f" are fragments; "states" is skipped. For
	                    // example, "f3" restores position 3, and a key with no number after "f"
	                    // throws NumberFormatException.
	                    if (key.startsWith("f")) {
	                        int index = Integer.parseInt(key.substring(1));
	                        String who = bundle.getString(key);
	                        Fragment f;
	                        // A key whose value is null is only logged. A key naming a fragment
	                        // the manager no longer has throws IllegalStateException.
	                        if (who == null) {
	                            f = null;
	                        } else {
	                            f = fragmentManager.getFragment(bundle, key);
	                            if (f == null) {
	                                throw new IllegalStateException("Fragment no longer exists for key " + key
	                                        + ": unique id " + who);
	                            }
	                        }
	                        if (f != null) {
	                            while (((ArrayList) savedFragments).size() <= index) {
	                                ((ArrayList) savedFragments).add(null);
	                            }
	                            // Restored pages start with their menu hidden until setPrimaryItem
	                            // picks one.
	                            f.setMenuVisibility(false);
	                            ((ArrayList) savedFragments).set(index, f);
	                        } else {
	                            Log.w(TAG, "Bad fragment at key " + key);
	                        }
	                    }
	                }
	            }
	        }
	    
	    }

	   
	    @Override
	    public Parcelable saveState() {
	        Bundle state = null;
	        switch (mode) {
	        case 0:
	            break;
	        default:
	            if (fragments.size() > 0) {
	                state = new Bundle();
	                Fragment.SavedState[] fss = new Fragment.SavedState[fragments.size()];
	                fragments.toArray(fss);
	                state.putParcelableArray("states", fss);
	            }
	            for (int i = 0; i < ((ArrayList) savedFragments).size(); i++) {
	                Fragment f = (Fragment) ((ArrayList) savedFragments).get(i);
	                if (f != null && f.isAdded()) {
	                    if (state == null) {
	                        state = new Bundle();
	                    }
	                    // The key must start with "f" followed by the position, because
	                    // restoreState parses everything after that first character as the index.
	                    String key = ErrorThrower.key("f", i);
	                    fragmentManager.putFragment(state, key, f);
	                }
	            }
	        }
	        return state;
	       
	    }

	    @Override
	    public void setPrimaryItem(ViewGroup container, int position, Object object) {
	        switch (mode) {
	        case 0:
	           
	            Fragment fragment = (Fragment) object;
	            if (fragment != currentPrimary) {
	                if (currentPrimary != null) {
	                    currentPrimary.setMenuVisibility(false);
	                    currentPrimary.setUserVisibleHint(false);
	                }
	                fragment.setMenuVisibility(true);
	                fragment.setUserVisibleHint(true);
	                currentPrimary = fragment;
	            }
	        default:
	            Fragment fragment1 = (Fragment) object;
	            if (fragment1 != currentPrimary) {
	                if (currentPrimary != null) {
	                    currentPrimary.setMenuVisibility(false);
	                    currentPrimary.setUserVisibleHint(false);
	                }
	                fragment1.setMenuVisibility(true);
	                fragment1.setUserVisibleHint(true);
	                currentPrimary = fragment1;
	            }
	        }
	     
	    }

	@Override
	public void startUpdate(final ViewGroup container) {
	    switch (mode) {
        case 0:
           if (container.getId() == View.NO_ID) {
	            throw new IllegalStateException("ViewPager with adapter " + this
	                    + " requires a view id");
	        }
        default:
        	   if (container.getId() == View.NO_ID) {
 	            throw new IllegalStateException("ViewPager with adapter " + this
 	                    + " requires a view id");
 	        }
        }
	
	}

}
