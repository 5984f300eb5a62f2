/*
 * Lets a fragment set the title of the activity it is attached to.
 */
package com.aosc.brucha.fragments;

import android.app.Fragment;

public class BaseFragment extends Fragment {

	protected void setTitle(String title) {
		getActivity().setTitle(title);
	}
}
