/*
 * Abstract binding for the photo-gallery layout that exposes eighteen views and a
 * PhotoGalleryViewModel. MvvmPhotoGalleryBindingImpl supplies the views from its bindings array
 * and implements setViewModel. The static inflate and bind overloads create the binding from
 * R.layout.mvvm_photo_gallery; the short forms supply DataBindingUtil.getDefaultComponent() as the component. Click handling is
 * not here: the subclass routes clicks on eight of these views to the view model.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.utils.ExtendedViewPager;
import com.brinora.viewmodel.photogallery.PhotoGalleryViewModel;

public abstract class MvvmPhotoGalleryBinding extends ViewDataBinding {
  public final LinearLayout galleryBottomLayout;

  public final LinearLayout galleryContactFree;

  public final CustomTextView galleryMsg;

  public final TextView galleryNext;

  public final TextView galleryPrev;

  public final ProgressBar galleryProgress;

  public final LinearLayout llDots;

  public final ExtendedViewPager pager;

  public final LinearLayout sendInterestDelete;

  public final ImageView sendIntrOrDelImage;

  public final CustomTextView sendIntrOrDelText;

  public final CustomTextView shrtOrDelValidPriText;

  public final LinearLayout shrtOrDelValidPrimary;

  public final ImageView shtyOrDelValidPriImage;

  public final Toolbar toolbar;

  public final CustomTextView tvPhotoCount;

  public final CustomTextView tvUpgradetxt;

  public final CustomTextView tvViewProfile;

  /**
   * Set through the subclass's setViewModel. Click handlers read it when a click happens, so it
   * can be null and is checked there.
   */
  public PhotoGalleryViewModel mViewModel;

  public MvvmPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout galleryBottomLayout, LinearLayout galleryContactFree, CustomTextView galleryMsg,
      TextView galleryNext, TextView galleryPrev, ProgressBar galleryProgress,
      LinearLayout llDots, ExtendedViewPager pager, LinearLayout sendInterestDelete,
      ImageView sendIntrOrDelImage, CustomTextView sendIntrOrDelText,
      CustomTextView shrtOrDelValidPriText, LinearLayout shrtOrDelValidPrimary,
      ImageView shtyOrDelValidPriImage, Toolbar toolbar, CustomTextView tvPhotoCount,
      CustomTextView tvUpgradetxt, CustomTextView tvViewProfile) {
    // The subclass's constructor call must follow this parameter order. Swapping two views of the
    // same type would still compile but would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryBottomLayout = galleryBottomLayout;
    this.galleryContactFree = galleryContactFree;
    this.galleryMsg = galleryMsg;
    this.galleryNext = galleryNext;
    this.galleryPrev = galleryPrev;
    this.galleryProgress = galleryProgress;
    this.llDots = llDots;
    this.pager = pager;
    this.sendInterestDelete = sendInterestDelete;
    this.sendIntrOrDelImage = sendIntrOrDelImage;
    this.sendIntrOrDelText = sendIntrOrDelText;
    this.shrtOrDelValidPriText = shrtOrDelValidPriText;
    this.shrtOrDelValidPrimary = shrtOrDelValidPrimary;
    this.shtyOrDelValidPriImage = shtyOrDelValidPriImage;
    this.toolbar = toolbar;
    this.tvPhotoCount = tvPhotoCount;
    this.tvUpgradetxt = tvUpgradetxt;
    this.tvViewProfile = tvViewProfile;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies listeners of
   * property 12.
   */
  public abstract void setViewModel(PhotoGalleryViewModel viewModel);

  public PhotoGalleryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the binding is returned either
   * way.
   */
  public static MvvmPhotoGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  public static MvvmPhotoGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmPhotoGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the layout detached.
    return (MvvmPhotoGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_photo_gallery, null, false, component);
  }

  @Deprecated
  public static MvvmPhotoGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MvvmPhotoGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_photo_gallery, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  public static MvvmPhotoGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmPhotoGalleryBinding bind(View view, Object component) {
    // Passes this layout's id, then casts the returned binding to this type.
    return (MvvmPhotoGalleryBinding)bind(component, view, R.layout.mvvm_photo_gallery);
  }
}
