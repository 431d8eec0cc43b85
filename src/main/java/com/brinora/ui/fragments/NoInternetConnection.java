/*
 * Shows a connection-error message whose tap rechecks the network and, once it is back, hands
 * control to the host activity through the noInternetConnection callback.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.utils.CommonUtilities;
import com.brinora.R;

/**
 * Fragment shown to retry the internet connection.
 */
public class NoInternetConnection extends Fragment implements OnClickListener {

	public View rootView;
	public TextView connection_timeout;
	public RelativeLayout connection_timeout_layout = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This throw is not caught, so attaching to a host that does not implement the interface
		// fails.
		if (!(activity instanceof noInternetConnection)) {
			throw new ClassCastException(activity.toString()
					+ " must implemenet NoInternetConnection");
		}
		nointernetConnection = (noInternetConnection) activity;
	}

	public noInternetConnection nointernetConnection;

	public interface noInternetConnection {
		public void mNoInternetConnection();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.connection_timeout_layout:
			// Connectivity is checked again on each tap; the host is called only when the network
			// is available, otherwise the network message is shown as a toast.
			if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
				nointernetConnection.mNoInternetConnection();
			} else {
				CommonUtilities
						.getInstance()
						.displayToastMessage(
								getActivity().getResources().getString(
										com.brinora.R.string.network_msg), getActivity());
			}
			break;
		}

	}

	/**
	 * The framework re-creates fragments through a public no-argument constructor.
	 */
	public NoInternetConnection() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(com.brinora.R.layout.connection_timeout, container,
				false);

		connection_timeout_layout = (RelativeLayout) rootView
				.findViewById(R.id.connection_timeout_layout);
		connection_timeout = (TextView) rootView
				.findViewById(R.id.connection_timeout);
		// The network message gets a retry hint appended.
		connection_timeout.setText(getResources()
				.getString(com.brinora.R.string.network_msg) + " - tap to retry");
		connection_timeout_layout.setOnClickListener(this);
		return rootView;
	}

}
