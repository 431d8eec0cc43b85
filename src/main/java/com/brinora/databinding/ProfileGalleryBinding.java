/*
 * Declares typed handles for a profile photo gallery screen: a paging view for photos, a row of
 * dot indicators, previous and next controls, a photo count and an upgrade message. It also
 * declares two action areas, each with an icon and a label. It holds a SelfProfileGalleryViewModel
 * that a subclass binds through setViewModel. The static inflate methods build a new tree of the
 * profile_gallery layout, either inside a given parent or unattached, and the bind methods wrap a
 * tree that already exists.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.utils.ExtendedViewPager;
import com.brinora.viewmodel.selfProfileGallery.SelfProfileGalleryViewModel;

public abstract class ProfileGalleryBinding extends ViewDataBinding {
  public final LinearLayout galleryContactFree;

  public final TextView galleryNext;

  public final TextView galleryPrev;

  public final LinearLayout llDots;

  public final ExtendedViewPager pager;

  public final LinearLayout sendInterestDelete;

  public final ImageView sendIntrOrDelImage;

  public final CustomTextView sendIntrOrDelText;

  public final CustomTextView shrtOrDelValidPriText;

  public final LinearLayout shrtOrDelValidPrimary;

  public final ImageView shtyOrDelValidPriImage;

  public final CustomTextView tvPhotoCount;

  public final CustomTextView tvUpgradetxt;

  /**
   * getViewModel returns this field as is, so it is null until something assigns it.
   */
  public SelfProfileGalleryViewModel mViewModel;

  public ProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout galleryContactFree, TextView galleryNext, TextView galleryPrev,
      LinearLayout llDots, ExtendedViewPager pager, LinearLayout sendInterestDelete,
      ImageView sendIntrOrDelImage, CustomTextView sendIntrOrDelText,
      CustomTextView shrtOrDelValidPriText, LinearLayout shrtOrDelValidPrimary,
      ImageView shtyOrDelValidPriImage, CustomTextView tvPhotoCount, CustomTextView tvUpgradetxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryContactFree = galleryContactFree;
    this.galleryNext = galleryNext;
    this.galleryPrev = galleryPrev;
    this.llDots = llDots;
    this.pager = pager;
    this.sendInterestDelete = sendInterestDelete;
    this.sendIntrOrDelImage = sendIntrOrDelImage;
    this.sendIntrOrDelText = sendIntrOrDelText;
    this.shrtOrDelValidPriText = shrtOrDelValidPriText;
    this.shrtOrDelValidPrimary = shrtOrDelValidPrimary;
    this.shtyOrDelValidPriImage = shtyOrDelValidPriImage;
    this.tvPhotoCount = tvPhotoCount;
    this.tvUpgradetxt = tvUpgradetxt;
  }

  public abstract void setViewModel(SelfProfileGalleryViewModel viewModel);

  public SelfProfileGalleryViewModel getViewModel() {
    return mViewModel;
  }

  public static ProfileGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the component-taking overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileGalleryBinding>inflateInternal(inflater, R.layout.profile_gallery, root, attachToRoot, component);
  }

  public static ProfileGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ProfileGalleryBinding>inflateInternal(inflater, R.layout.profile_gallery, null, false, component);
  }

  public static ProfileGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGalleryBinding bind(View view, Object component) {
    // Looks up the binding for an existing profile_gallery view tree; the cast assumes the tree
    // came from that layout.
    return (ProfileGalleryBinding)bind(component, view, R.layout.profile_gallery);
  }
}
