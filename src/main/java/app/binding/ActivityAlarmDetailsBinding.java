/*
 * Gives typed access to the views of the activity_alarm_details layout: a header include, four
 * images, two rows, a list and four text views. inflate creates the tree, attaches it if asked,
 * and calls bind. bind resolves each child in a fixed order using nested checks, reaching the
 * constructor only when all are present. Otherwise it throws with the name of the first id not
 * found. The header include is wrapped in an ItemInfoBinding, and the fields, declared after the
 * methods, are set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityAlarmDetailsBinding {

	/**
	 * Nested ifs replace the labelled block the other bindings use. Any null exits every level and
	 * falls to the throw, with id already naming the view that failed.
	 */
	public static ActivityAlarmDetailsBinding bind(View view) {
		// id of the view currently looked up, reported if it is missing
		int id = R.id.include_title;
		// id starts as include_title, so if the include is missing the error names it without any
		// further lookup.
		View root2 = ViewBindings.findChildViewById(view, R.id.include_title);
		if (root2 != null) {
			// Wrapped only after the null check; ItemInfoBinding.bind then resolves the include's
			// own children.
			ItemInfoBinding header = ItemInfoBinding.bind(root2);
			id = R.id.iv_img_1;
			ImageView iv0 = ViewBindings.findChildViewById(
			        view,
			        R.id.iv_img_1);
			if (iv0 != null) {
				id = R.id.iv_img_2;
				ImageView iv1 = ViewBindings.findChildViewById(
				        view,
				        R.id.iv_img_2);
				if (iv1 != null) {
					id = R.id.iv_img_3;
					ImageView iv2 = ViewBindings.findChildViewById(
					        view,
					        R.id.iv_img_3);
					if (iv2 != null) {
						id = R.id.iv_video;
						ImageView iv3 = ViewBindings.findChildViewById(
						        view,
						        R.id.iv_video);
						if (iv3 != null) {
							id = R.id.ll_download;
							AutoLinearLayout layout0 = ViewBindings.findChildViewById(
							        view,
							        R.id.ll_download);
							if (layout0 != null) {
								id = R.id.ll_title;
								AutoLinearLayout layout1 = ViewBindings.findChildViewById(
								        view,
								        R.id.ll_title);
								if (layout1 != null) {
									id = R.id.rv_recycler;
									RecyclerView rv = ViewBindings.findChildViewById(
									        view,
									        R.id.rv_recycler);
									if (rv != null) {
										id = R.id.tv_adasType;
										TextView tv0 = ViewBindings.findChildViewById(
										        view,
										        R.id.tv_adasType);
										if (tv0 != null) {
											id = R.id.tv_address;
											TextView tv1 = ViewBindings.findChildViewById(
											        view,
											        R.id.tv_address);
											if (tv1 != null) {
												id = R.id.tv_plate;
												TextView tv2 = ViewBindings.findChildViewById(
												        view,
												        R.id.tv_plate);
												if (tv2 != null) {
													id = R.id.tv_startTime;
													TextView tv3 = ViewBindings.findChildViewById(
													        view,
													        R.id.tv_startTime);
													if (tv3 != null) {
														// The only successful exit. The cast requires the
														// layout root to be an AutoRelativeLayout, and the
														// arguments follow the constructor's parameter
														// order.
														return new ActivityAlarmDetailsBinding(
														        (AutoRelativeLayout) view,
														        header,
														        iv0,
														        iv1,
														        iv2,
														        iv3,
														        layout0,
														        layout1,
														        rv,
														        tv0,
														        tv1,
														        tv2,
														        tv3);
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
		// Reached whenever any lookup returns null. For example, if tv_plate is missing, id was
		// last set to tv_plate, so that name appears in the message.
		throw new NullPointerException("Missing required view with ID: ".concat(
		        view.getResources().getResourceName(id)));
	}

	public static ActivityAlarmDetailsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * container may be null only when attachToParent is false, as in the one-argument overload.
	 */
	public static ActivityAlarmDetailsBinding inflate(
	        LayoutInflater inflater,
	        ViewGroup container,
	        boolean attachToParent) {
		// Inflating with attach false yields the layout root, which bind casts; attaching is then
		// a separate addView.
		View root = inflater.inflate(
		        R.layout.activity_alarm_details,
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

	public final AutoRelativeLayout        root;
	/**
	 * Holder for the include_title view.
	 */
	public final ItemInfoBinding           header;
	/**
	 * imageView1 to imageView4 come from iv_img_1, iv_img_2, iv_img_3 and iv_video.
	 */
	public final ImageView                 imageView1;
	public final ImageView                 imageView2;
	public final ImageView                 imageView3;
	public final ImageView                 imageView4;
	/**
	 * layout1 is ll_download and layout2 is ll_title.
	 */
	public final AutoLinearLayout          layout1;
	public final AutoLinearLayout          layout2;
	public final RecyclerView              recyclerView;
	/**
	 * textView1 to textView4 are tv_adasType, tv_address, tv_plate and tv_startTime, in that
	 * order.
	 */
	public final TextView                  textView1;
	public final TextView                  textView2;
	public final TextView                  textView3;
	public final TextView                  textView4;
	public ActivityAlarmDetailsBinding(
	        AutoRelativeLayout rootView,
	        ItemInfoBinding header,
	        ImageView iv1,
	        ImageView iv2,
	        ImageView iv3,
	        ImageView iv4,
	        AutoLinearLayout layout1,
	        AutoLinearLayout layout2,
	        RecyclerView rv,
	        TextView tv1,
	        TextView tv2,
	        TextView tv3,
	        TextView tv4) {
		this.root = rootView;
		this.header = header;
		this.imageView1 = iv1;
		this.imageView2 = iv2;
		this.imageView3 = iv3;
		this.imageView4 = iv4;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.recyclerView = rv;
		this.textView1 = tv1;
		this.textView2 = tv2;
		this.textView3 = tv3;
		this.textView4 = tv4;
	}

}
