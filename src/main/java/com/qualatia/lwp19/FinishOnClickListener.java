/*
 * Closes the owning MainActivity by calling its finish() when the clicked view is tapped.
 */
package com.qualatia.lwp19;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener{

	final MainActivity activity;

	FinishOnClickListener(MainActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		activity.finish();
	}

}
