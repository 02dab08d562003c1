/*
 * Binds the activity_switch_vehicles_2 layout, whose root must be an AutoRelativeLayout. bind
 * checks twelve children in a nested chain, one level per view, and binds the included title
 * through ItemInfoBinding along the way. Only when every check passes does bind build the object;
 * otherwise control falls out of the chain to a single throw. Both inflate methods end in bind,
 * and the constructor only stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivitySwitchVehicles2Binding {

	public static ActivitySwitchVehicles2Binding bind(View view) {
		// id of the view currently looked up, reported if it is missing
		int id = R.id.et_search;
		// Each level sets id before its lookup and nests the next level inside its non-null
		// branch. A null at any depth skips all deeper levels and reaches the throw below.
		EditText editText = ViewBindings.findChildViewById(view, R.id.et_search);
		if (editText != null) {
			id = R.id.include_title;
			// The view under this id is the root of an included layout, bound through
			// ItemInfoBinding. An exception from that call ends bind before the later children are
			// checked.
			View root0 = ViewBindings.findChildViewById(view, R.id.include_title);
			if (root0 != null) {
				ItemInfoBinding titleBar = ItemInfoBinding.bind(root0);
				id = R.id.iv_close_search;
				ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_close_search);
				if (imageView != null) {
					id = R.id.ll_close_search;
					AutoLinearLayout layout0 = ViewBindings.findChildViewById(view, R.id.ll_close_search);
					if (layout0 != null) {
						id = R.id.ll_key_board_parent;
						AutoFrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.ll_key_board_parent);
						if (frameLayout != null) {
							id = R.id.ll_no_vehicle;
							AutoLinearLayout layout1 = ViewBindings.findChildViewById(view, R.id.ll_no_vehicle);
							if (layout1 != null) {
								id = R.id.ll_ok;
								AutoLinearLayout layout2 = ViewBindings.findChildViewById(view, R.id.ll_ok);
								if (layout2 != null) {
									id = R.id.refreshLayout;
									SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refreshLayout);
									if (refreshLayout != null) {
										id = R.id.rv_recycler;
										RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_recycler);
										if (recyclerView != null) {
											id = R.id.tv_add_vehicle;
											TextView tv0 = ViewBindings.findChildViewById(view, R.id.tv_add_vehicle);
											if (tv0 != null) {
												id = R.id.tv_post_vehicles;
												TextView tv1 = ViewBindings.findChildViewById(view, R.id.tv_post_vehicles);
												if (tv1 != null) {
													id = R.id.tv_search;
													TextView tv2 = ViewBindings.findChildViewById(view, R.id.tv_search);
													if (tv2 != null) {
														// The locals shift one step in the field numbering:
														// layout0 (ll_close_search) becomes layout1, layout1
														// (ll_no_vehicle) becomes layout2, and layout2
														// (ll_ok) becomes layout3. tv0, tv1 and tv2
														// (tv_add_vehicle, tv_post_vehicles, tv_search)
														// become textView1 to textView3. The cast requires
														// an AutoRelativeLayout root.
														return new ActivitySwitchVehicles2Binding((AutoRelativeLayout) view, editText, titleBar, imageView, layout0, frameLayout, layout1, layout2, refreshLayout, recyclerView, tv0, tv1, tv2);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any check in the chain found null. For example, if ll_ok is missing, id was
		// last set to R.id.ll_ok, and its resource name goes into the message.
		throw new NullPointerException("Missing required view with ID: ".concat(
				view.getResources().getResourceName(id)));
	}

	public static ActivitySwitchVehicles2Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivitySwitchVehicles2Binding inflate(
		LayoutInflater inflater,
		ViewGroup container,
		boolean attachToParent) {
		// attachToRoot is false so that inflate returns the layout root for bind while the
		// container still supplies layout params; container must be non-null whenever
		// attachToParent is true.
		View root = inflater.inflate(
				R.layout.activity_switch_vehicles_2,
				container,
				false);
		if (attachToParent) {
			container.addView(root);
		}
		return bind(root);
	}

	public final AutoRelativeLayout getRoot() {
		return this.root;
	}

	/**
	 * Each field is set once, in the constructor, from the views bind found.
	 */
	public final AutoRelativeLayout        root;
	public final EditText                  etSearch;
	/**
	 * A nested binding for the layout included under include_title rather than a view; that
	 * layout's own children are reached through it.
	 */
	public final ItemInfoBinding             titleBar;
	public final ImageView                 imageView;
	public final AutoLinearLayout          layout1;
	public final AutoFrameLayout           llKeyBoardParent;
	public final AutoLinearLayout          layout2;
	public final AutoLinearLayout          layout3;
	public final SmartRefreshLayout        refreshLayout;
	public final RecyclerView              recyclerView;
	public final TextView                  textView1;
	public final TextView                  textView2;
	public final TextView                  textView3;
	public ActivitySwitchVehicles2Binding(
		AutoRelativeLayout rootView,
		EditText editText,
		ItemInfoBinding titleBar,
		ImageView imageView,
		AutoLinearLayout layout1,
		AutoFrameLayout frameLayout,
		AutoLinearLayout layout2,
		AutoLinearLayout layout3,
		SmartRefreshLayout refreshLayout,
		RecyclerView recyclerView,
		TextView tv1,
		TextView tv2,
		TextView tv3
	) {
		this.root = rootView;
		this.etSearch = editText;
		this.titleBar = titleBar;
		this.imageView = imageView;
		this.layout1 = layout1;
		this.llKeyBoardParent = frameLayout;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.textView1 = tv1;
		this.textView2 = tv2;
		this.textView3 = tv3;
	}

}
