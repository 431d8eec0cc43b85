package com.brinora.ui.fragments;

/**
 * The picker of the search / refine screen and of who-can-see-me: the same check lists as
 * CommonRefineSearch_Fragment, told to the listener the screen hands in with setListener (the
 * screen's fragment rather than its activity).
 */
public class CommonRefineSearchNewFragment extends CommonRefineSearch_Fragment {

    public interface CommonRefineSearchFragmentListener extends CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener {
    }

    public CommonRefineSearchFragmentListener CommonRefineSearchFragmentListener;
    public static int searchFlage = 0;

    public void setListener(CommonRefineSearchFragmentListener listener) {
        CommonRefineSearchFragmentListener = listener;
    }

    @Override
    protected CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener listener() {
        return CommonRefineSearchFragmentListener;
    }
}
