/*
 * Binding adapters that let layout attributes start an activity, finish one with a result, and set
 * a view's selection, selected state and background.
 */
package com.quanonix.mvvm.binding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quanonix.mvvm.binding.model.FinishResult;
import com.quanonix.mvvm.binding.model.StartActivityParams;

/**
 * Registers android:text on TextView for two-way binding, with the getter taken from the attribute
 * name.
 */
@InverseBindingMethods(@InverseBindingMethod(type = TextView.class, attribute = "android:text"))
public class BindingAdapters {

	/**
	 * An explicit target class wins over an action. Extras go under the given key or BUNDLE_KEY,
	 * and each flag is added in turn. A result request needs both forResult and a request code
	 * other than -1; the context must then be an Activity, or this throws. Otherwise the intent is
	 * started plainly.
	 */
	@BindingAdapter("gotoNextActivityVo")
	public static void startActivity2(View view,StartActivityParams params){
		if(view.getContext() == null || params == null){
			return;
		}
		Intent intent =  new Intent();
		if(params.getTargetClass() != null){
			intent.setClass(view.getContext(),params.getTargetClass());
			if(params.getExtras() != null){
				intent.putExtra(params.getExtraKey() == null ? StartActivityParams.BUNDLE_KEY : params.getExtraKey(),params.getExtras());
			}
			int[] flags =params.getFlags();
			if(flags != null && flags.length != 0){
				for(int i=0;i<flags.length;i++){
					intent.addFlags(flags[i]);
				}
			}
		}else if(params.getAction() != null && !"".equals(params.getAction())){
			intent.setAction(params.getAction());
			if(params.getData() != null) {
				intent.setData(params.getData());
			}
		}
		if(params.getRequestCode() != -1 && params.isForResult()){
			if(Activity.class.isInstance(view.getContext()))
				((Activity)view.getContext()).startActivityForResult(intent,params.getRequestCode());
			else
				throw new IllegalArgumentException("can't use a context not a Activity to startActivityForResult");
		}else{
			view.getContext().startActivity(intent);
		}
	}

	/**
	 * Does nothing unless the context is an Activity and a result is given. It sets the result
	 * code, with data when present, then finishes.
	 */
	@BindingAdapter("backToFrontActivity")
	public static void finishWithResult(View view,FinishResult result){
		if(view.getContext() == null){
			return;
		}
		if(Activity.class.isInstance(view.getContext()) && result != null){
			if(result.getData() != null){
				((Activity)view.getContext()).setResult(result.getResultCode(),result.getData());
				((Activity)view.getContext()).finish();
			}else{
				((Activity)view.getContext()).setResult(result.getResultCode());
				((Activity)view.getContext()).finish();
			}
		}
	}

	@BindingAdapter("selected")
	public static void setSelected(View view, Boolean selected){
		view.setSelected(selected);
	}
	/**
	 * Skipped while the AdapterView has no adapter or no items.
	 */
	@BindingAdapter("selection")
	public static void setSelection(AdapterView view, int position){
		if(view.getAdapter() != null && view.getCount() > 0){
			view.setSelection(position);
		}
	}
	/**
	 * A resource id of 0 leaves the current background in place.
	 */
	@BindingAdapter("background")
	public static void setBackgroundRes(View view, int backgroundRes) {
		if (backgroundRes != 0) {
			view.setBackgroundResource(backgroundRes);
		}
	}
}
