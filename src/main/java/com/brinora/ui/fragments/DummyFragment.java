/*
 * Shows a static placeholder page inflated from dummy_fragment_page, with no state, listeners or
 * arguments. Both newInstance overloads just construct a new instance and return it.
 */
package com.brinora.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinora.R;

public class DummyFragment extends Fragment{
    /**
     * Declares a single callback for moving on to the next page of a paged flow.
     */
    public interface FirstPageFragmentListener {
        void onSwitchToNextFragment();
    }

    public static DummyFragment newInstance(int pageNumber) {
        DummyFragment dummyFragment = new DummyFragment();
        return dummyFragment;
    }
    public static DummyFragment newInstance(FirstPageFragmentListener listener) {
        DummyFragment dummyFragment = new DummyFragment();
        return dummyFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, as the fragment framework adds the view
        // itself.
        View layoutView = inflater.inflate(R.layout.dummy_fragment_page, container, false);
        return layoutView;
    }
}
