/*
 * Binds one item_unapproved_list row: three ImageViews, two AutoLinearLayouts and five TextViews
 * under an AutoLinearLayout root. bind uses nested null checks instead of a labeled block. It
 * updates id before each lookup, so when any check fails control falls through to a single throw
 * that names the last id tried. inflate creates the row detached, attaches it on request and
 * delegates to bind. The binding is built only from inside the innermost check, after all ten
 * children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemUnapprovedListBinding {

	public static ItemUnapprovedListBinding bind(View view) {
		// id of the view currently looked up, reported if it is missing
		int id = R.id.iv_cb;
		ImageView imageView1 = (ImageView) ViewBindings
		        .findChildViewById(view, R.id.iv_cb);
		if (imageView1 != null) {
			id = R.id.iv_review_failed_state;
			ImageView imageView2 = (ImageView) ViewBindings
			        .findChildViewById(view, R.id.iv_review_failed_state);
			if (imageView2 != null) {
				id = R.id.iv_review_treat_state;
				ImageView imageView3 = (ImageView) ViewBindings
				        .findChildViewById(view, R.id.iv_review_treat_state);
				if (imageView3 != null) {
					id = R.id.ll_cb_stata;
					AutoLinearLayout layout1 = (AutoLinearLayout) ViewBindings
					        .findChildViewById(view, R.id.ll_cb_stata);
					if (layout1 != null) {
						id = R.id.ll_item_layout;
						AutoLinearLayout layout2 = (AutoLinearLayout) ViewBindings
						        .findChildViewById(view, R.id.ll_item_layout);
						if (layout2 != null) {
							id = R.id.rv_license_plate_number;
							TextView tv1 = (TextView) ViewBindings
							        .findChildViewById(view, R.id.rv_license_plate_number);
							if (tv1 != null) {
								id = R.id.tv_name;
								TextView tv2 = (TextView) ViewBindings
								        .findChildViewById(view, R.id.tv_name);
								if (tv2 != null) {
									id = R.id.tv_time;
									TextView tv3 = (TextView) ViewBindings
									        .findChildViewById(view, R.id.tv_time);
									if (tv3 != null) {
										id = R.id.tv_unapproved_reason;
										TextView tv4 = (TextView) ViewBindings
										        .findChildViewById(view, R.id.tv_unapproved_reason);
										if (tv4 != null) {
											id = R.id.tv_withdraw;
											TextView tv5 = (TextView) ViewBindings
											        .findChildViewById(view, R.id.tv_withdraw);
											if (tv5 != null) {
												// Reached only when all ten lookups return non-null.
												// The arguments follow lookup order, so the iv_cb
												// view lands in imageView1 and the tv_withdraw view
												// lands in textView5.
												return new ItemUnapprovedListBinding(
												        (AutoLinearLayout) view,
												        imageView1,
												        imageView2,
												        imageView3,
												        layout1,
												        layout2,
												        tv1,
												        tv2,
												        tv3,
												        tv4,
												        tv5);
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
		// Every failed check ends here. For example, if iv_cb and iv_review_failed_state are found
		// but iv_review_treat_state is not, id equals R.id.iv_review_treat_state and the message
		// carries its resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(
		        view.getResources().getResourceName(id)));
	}

	/**
	 * The container supplies layout params while attachToRoot stays false. When attachToParent is
	 * true, container must not be null, because addView is called on it.
	 */
	public static ItemUnapprovedListBinding inflate(
	        LayoutInflater inflater,
	        ViewGroup container,
	        boolean attachToParent) {
		View root = inflater.inflate(
		        R.layout.item_unapproved_list,
		        container,
		        false);
		if (attachToParent) {
			container.addView(root);
		}
		return bind(root);
	}

	public final AutoLinearLayout getRoot() {
		return this.root;
	}

	public final AutoLinearLayout        root;

	/**
	 * By lookup order: imageView1 is iv_cb, imageView2 is iv_review_failed_state and imageView3 is
	 * iv_review_treat_state. layout1 is ll_cb_stata and layout2 is ll_item_layout. textView1 to
	 * textView5 are rv_license_plate_number, tv_name, tv_time, tv_unapproved_reason and
	 * tv_withdraw.
	 */
	public final ImageView               imageView1;
	public final ImageView               imageView2;
	public final ImageView               imageView3;
	public final AutoLinearLayout        layout1;
	public final AutoLinearLayout        layout2;
	public final TextView                textView1;
	public final TextView                textView2;
	public final TextView                textView3;
	public final TextView                textView4;
	public final TextView                textView5;
	/**
	 * The parameters iv2, iv3 and iv4 are stored into imageView1, imageView2 and imageView3 by
	 * position, so the first ImageView argument, the iv_cb view from bind, becomes imageView1.
	 */
	public ItemUnapprovedListBinding(
	        AutoLinearLayout rootView,
	        ImageView iv2,
	        ImageView iv3,
	        ImageView iv4,
	        AutoLinearLayout layout1,
	        AutoLinearLayout layout2,
	        TextView tv1,
	        TextView tv2,
	        TextView tv3,
	        TextView tv4,
	        TextView tv5) {
		this.root = rootView;
		this.imageView1 = iv2;
		this.imageView2 = iv3;
		this.imageView3 = iv4;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.textView1 = tv1;
		this.textView2 = tv2;
		this.textView3 = tv3;
		this.textView4 = tv4;
		this.textView5 = tv5;
	}

}
