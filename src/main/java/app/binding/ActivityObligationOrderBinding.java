/*
 * Binds the activity_obligation_order layout: inflate builds the view tree and passes its root to
 * bind. bind looks up thirty-two required views in a fixed order and wraps them, together with the
 * root, in a holder of public final fields. The lookups are nested, so the first null skips all
 * later ones and falls through to a single throw that reports whatever id was last assigned. bind
 * casts the root to AutoRelativeLayout, and getRoot returns that same view.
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
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityObligationOrderBinding {

	/**
	 * Callers get either a complete holder or an exception, never null; a missing view raises a
	 * NullPointerException instead of returning a partial result.
	 */
	public static ActivityObligationOrderBinding bind(View view) {
		// id of the view currently looked up, reported if it is missing
		int id = R.id.include_title;
		// The view under this id is the root of an included layout and is bound through
		// ItemInfoBinding. That call runs before any other child is checked, so an exception from it
		// ends bind early.
		View root2 = ViewBindings.findChildViewById(view, R.id.include_title);
		// A null here skips every branch below; id is still include_title, so that name is
		// reported.
		if (root2 != null) {
			ItemInfoBinding titleBar = ItemInfoBinding.bind(root2);
			// Each step sets id before its lookup, so a null result reports exactly this id, e.g.
			// R.id.iv_avatarPic when that view is absent.
			id = R.id.iv_avatarPic;
			ImageView imageView1 = ViewBindings.findChildViewById(
			        view,
			        R.id.iv_avatarPic);
			// The nine ImageView lookups run from iv_avatarPic to iv_receipt and fill imageView1
			// to imageView9 in the same order.
			if (imageView1 != null) {
				id = R.id.iv_carPic;
				ImageView imageView2 = ViewBindings.findChildViewById(
				        view,
				        R.id.iv_carPic);
				// Checks short-circuit: with iv_carPic missing, the seven later image lookups and
				// everything after them never run.
				if (imageView2 != null) {
					id = R.id.iv_drivingLicenseCopiesPic;
					ImageView imageView3 = ViewBindings.findChildViewById(
					        view,
					        R.id.iv_drivingLicenseCopiesPic);
					if (imageView3 != null) {
						id = R.id.iv_drivingLicenseOriginalPic;
						ImageView imageView4 = ViewBindings.findChildViewById(
						        view,
						        R.id.iv_drivingLicenseOriginalPic);
						if (imageView4 != null) {
							// iv_electronicDriverPic becomes imageView5; iv_idCardBackPic and
							// iv_idCardFrontPic follow as imageView6 and imageView7.
							id = R.id.iv_electronicDriverPic;
							ImageView imageView5 = ViewBindings.findChildViewById(
							        view,
							        R.id.iv_electronicDriverPic);
							if (imageView5 != null) {
								id = R.id.iv_idCardBackPic;
								ImageView imageView6 = ViewBindings.findChildViewById(
								        view,
								        R.id.iv_idCardBackPic);
								if (imageView6 != null) {
									id = R.id.iv_idCardFrontPic;
									ImageView imageView7 = ViewBindings.findChildViewById(
									        view,
									        R.id.iv_idCardFrontPic);
									if (imageView7 != null) {
										id = R.id.iv_order_img;
										ImageView imageView8 = ViewBindings.findChildViewById(
										        view,
										        R.id.iv_order_img);
										if (imageView8 != null) {
											// Last image lookup; iv_receipt ends up in imageView9.
											id = R.id.iv_receipt;
											ImageView imageView9 = ViewBindings.findChildViewById(
											        view,
											        R.id.iv_receipt);
											if (imageView9 != null) {
												// The six AutoLinearLayout lookups start here and
												// fill layout1 to layout6 in order, from ll_ok to
												// ll_title.
												id = R.id.ll_ok;
												AutoLinearLayout layout1 = ViewBindings.findChildViewById(
												        view,
												        R.id.ll_ok);
												if (layout1 != null) {
													id = R.id.ll_order_completed;
													AutoLinearLayout layout2 = ViewBindings.findChildViewById(
													        view,
													        R.id.ll_order_completed);
													if (layout2 != null) {
														id = R.id.ll_order_pending;
														AutoLinearLayout layout3 = ViewBindings.findChildViewById(
														        view,
														        R.id.ll_order_pending);
														if (layout3 != null) {
															id = R.id.ll_order_processing;
															AutoLinearLayout layout4 = ViewBindings.findChildViewById(
															        view,
															        R.id.ll_order_processing);
															if (layout4 != null) {
																id = R.id.ll_order_to_be_paid;
																AutoLinearLayout layout5 = ViewBindings.findChildViewById(
																        view,
																        R.id.ll_order_to_be_paid);
																if (layout5 != null) {
																	// ll_title is the last layout lookup and lands in
																	// layout6.
																	id = R.id.ll_title;
																	AutoLinearLayout layout6 = ViewBindings.findChildViewById(
																	        view,
																	        R.id.ll_title);
																	if (layout6 != null) {
																		// rv_layout is an AutoRelativeLayout; it goes to the
																		// constructor's relativeLayout parameter and is
																		// stored in rvLayout.
																		id = R.id.rv_layout;
																		AutoRelativeLayout relativeLayout7 = ViewBindings.findChildViewById(
																		        view,
																		        R.id.rv_layout);
																		if (relativeLayout7 != null) {
																			// The fifteen TextView lookups begin here. tv0 to
																			// tv14 fill the constructor's tv1 to tv15, so
																			// textView1 holds tv_address and textView15 holds
																			// tv_user_name.
																			id = R.id.tv_address;
																			TextView tv0 = ViewBindings.findChildViewById(
																			        view,
																			        R.id.tv_address);
																			if (tv0 != null) {
																				id = R.id.tv_copy_order_no;
																				TextView tv1 = ViewBindings.findChildViewById(
																				        view,
																				        R.id.tv_copy_order_no);
																				if (tv1 != null) {
																					id = R.id.tv_created_by;
																					TextView tv2 = ViewBindings.findChildViewById(
																					        view,
																					        R.id.tv_created_by);
																					if (tv2 != null) {
																						id = R.id.tv_order_cancel;
																						TextView tv3 = ViewBindings.findChildViewById(
																						        view,
																						        R.id.tv_order_cancel);
																						if (tv3 != null) {
																							// tv_order_cancel_2 is an id separate from
																							// tv_order_cancel; the two land in textView5 and
																							// textView4.
																							id = R.id.tv_order_cancel_2;
																							TextView tv4 = ViewBindings.findChildViewById(
																							        view,
																							        R.id.tv_order_cancel_2);
																							if (tv4 != null) {
																								id = R.id.tv_order_no;
																								TextView tv5 = ViewBindings.findChildViewById(
																								        view,
																								        R.id.tv_order_no);
																								if (tv5 != null) {
																									id = R.id.tv_order_pay;
																									TextView tv6 = ViewBindings.findChildViewById(
																									        view,
																									        R.id.tv_order_pay);
																									if (tv6 != null) {
																										id = R.id.tv_order_pay_desc;
																										TextView tv7 = ViewBindings.findChildViewById(
																										        view,
																										        R.id.tv_order_pay_desc);
																										if (tv7 != null) {
																											id = R.id.tv_order_time;
																											TextView tv8 = ViewBindings.findChildViewById(
																											        view,
																											        R.id.tv_order_time);
																											if (tv8 != null) {
																												// R.id.tvPay and R.id.tv_pay_amount are distinct
																												// ids; they land in textView10 and textView11.
																												id = R.id.tvPay;
																												TextView tv9 = ViewBindings.findChildViewById(
																												        view,
																												        R.id.tvPay);
																												if (tv9 != null) {
																													id = R.id.tv_pay_amount;
																													TextView tv10 = ViewBindings.findChildViewById(
																													        view,
																													        R.id.tv_pay_amount);
																													if (tv10 != null) {
																														id = R.id.tv_phone_number;
																														TextView tv11 = ViewBindings.findChildViewById(
																														        view,
																														        R.id.tv_phone_number);
																														if (tv11 != null) {
																															id = R.id.tv_purchase_again;
																															TextView tv12 = ViewBindings.findChildViewById(
																															        view,
																															        R.id.tv_purchase_again);
																															if (tv12 != null) {
																																id = R.id.tv_schooling;
																																TextView tv13 = ViewBindings.findChildViewById(
																																        view,
																																        R.id.tv_schooling);
																																if (tv13 != null) {
																																	id = R.id.tv_user_name;
																																	TextView tv14 = ViewBindings.findChildViewById(
																																	        view,
																																	        R.id.tv_user_name);
																																	// Innermost point, reached only after all thirty-two
																																	// lookups have returned non-null.
																																	if (tv14 != null) {
																																		// The arguments are positional, so reordering locals
																																		// here would swap fields of the same type without a
																																		// compile error. The root cast throws
																																		// ClassCastException if the layout root is not an
																																		// AutoRelativeLayout, even after every lookup has
																																		// succeeded.
																																		return new ActivityObligationOrderBinding(
																																		        (AutoRelativeLayout) view,
																																		        titleBar,
																																		        imageView1,
																																		        imageView2,
																																		        imageView3,
																																		        imageView4,
																																		        imageView5,
																																		        imageView6,
																																		        imageView7,
																																		        imageView8,
																																		        imageView9,
																																		        layout1,
																																		        layout2,
																																		        layout3,
																																		        layout4,
																																		        layout5,
																																		        layout6,
																																		        relativeLayout7,
																																		        tv0,
																																		        tv1,
																																		        tv2,
																																		        tv3,
																																		        tv4,
																																		        tv5,
																																		        tv6,
																																		        tv7,
																																		        tv8,
																																		        tv9,
																																		        tv10,
																																		        tv11,
																																		        tv12,
																																		        tv13,
																																		        tv14);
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
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only through a failed check. For example, with tv_order_time missing, id was set
		// to R.id.tv_order_time just before that lookup, and getResourceName turns it into the
		// full name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(
		        view.getResources().getResourceName(id)));
	}

	public static ActivityObligationOrderBinding inflate(LayoutInflater inflater) {
		// With no container the root gets no layout params from a parent and is not attached.
		return inflate(inflater, null, false);
	}

	public static ActivityObligationOrderBinding inflate(
	        LayoutInflater inflater,
	        ViewGroup container,
	        boolean attachToParent) {
		// Inflated without attaching so the returned view is the layout root that bind expects;
		// container only supplies layout params.
		View root = inflater.inflate(
		        R.layout.activity_obligation_order,
		        container,
		        false);
		// attachToParent true with a null container throws at addView.
		if (attachToParent) {
			container.addView(root);
		}
		// bind only searches the tree under root and reads its resources, so it works whether or
		// not the root was just attached.
		return bind(root);
	}

	/**
	 * Returns the view bind cast to AutoRelativeLayout, the same one inflate created.
	 */
	public final AutoRelativeLayout getRoot() {
		return this.root;
	}

	/**
	 * Set only by the constructor, which does not check its arguments; non-null values come from
	 * bind having checked each lookup.
	 */
	public final AutoRelativeLayout        root;
	/**
	 * Binding of the view found under include_title.
	 */
	public final ItemInfoBinding             titleBar;
	public final ImageView                 imageView1;
	public final ImageView                 imageView2;
	public final ImageView                 imageView3;
	public final ImageView                 imageView4;
	public final ImageView                 imageView5;
	public final ImageView                 imageView6;
	public final ImageView                 imageView7;
	public final ImageView                 imageView8;
	public final ImageView                 imageView9;
	public final AutoLinearLayout          layout1;
	public final AutoLinearLayout          layout2;
	public final AutoLinearLayout          layout3;
	public final AutoLinearLayout          layout4;
	public final AutoLinearLayout          layout5;
	public final AutoLinearLayout          layout6;
	/**
	 * Holds the view under rv_layout, received through the constructor's relativeLayout parameter.
	 */
	public final AutoRelativeLayout        rvLayout;
	/**
	 * textView1 to textView15 take bind's tv0 to tv14, shifted by one: textView1 is tv_address and
	 * textView6 is tv_order_no.
	 */
	public final TextView                  textView1;
	public final TextView                  textView2;
	public final TextView                  textView3;
	public final TextView                  textView4;
	public final TextView                  textView5;
	public final TextView                  textView6;
	public final TextView                  textView7;
	public final TextView                  textView8;
	public final TextView                  textView9;
	public final TextView                  textView10;
	public final TextView                  textView11;
	public final TextView                  textView12;
	public final TextView                  textView13;
	public final TextView                  textView14;
	public final TextView                  textView15;
	/**
	 * Many parameters share a type, so swapped ImageView, AutoLinearLayout or TextView arguments
	 * would compile and bind the wrong views to fields.
	 */
	public ActivityObligationOrderBinding(
	        AutoRelativeLayout rootView,
	        ItemInfoBinding titleBar,
	        ImageView iv1,
	        ImageView iv2,
	        ImageView iv3,
	        ImageView iv4,
	        ImageView iv5,
	        ImageView iv6,
	        ImageView iv7,
	        ImageView iv8,
	        ImageView iv9,
	        AutoLinearLayout layout1,
	        AutoLinearLayout layout2,
	        AutoLinearLayout layout3,
	        AutoLinearLayout layout4,
	        AutoLinearLayout layout5,
	        AutoLinearLayout layout6,
	        AutoRelativeLayout relativeLayout,
	        TextView tv1,
	        TextView tv2,
	        TextView tv3,
	        TextView tv4,
	        TextView tv5,
	        TextView tv6,
	        TextView tv7,
	        TextView tv8,
	        TextView tv9,
	        TextView tv10,
	        TextView tv11,
	        TextView tv12,
	        TextView tv13,
	        TextView tv14,
	        TextView tv15) {
		// Plain assignment in parameter order; rootView becomes root and relativeLayout becomes
		// rvLayout.
		this.root = rootView;
		this.titleBar = titleBar;
		this.imageView1 = iv1;
		this.imageView2 = iv2;
		this.imageView3 = iv3;
		this.imageView4 = iv4;
		this.imageView5 = iv5;
		this.imageView6 = iv6;
		this.imageView7 = iv7;
		this.imageView8 = iv8;
		this.imageView9 = iv9;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.layout4 = layout4;
		this.layout5 = layout5;
		this.layout6 = layout6;
		// The only field whose name differs from its parameter apart from root and the ImageView
		// and TextView fields.
		this.rvLayout = relativeLayout;
		this.textView1 = tv1;
		this.textView2 = tv2;
		this.textView3 = tv3;
		this.textView4 = tv4;
		this.textView5 = tv5;
		this.textView6 = tv6;
		this.textView7 = tv7;
		this.textView8 = tv8;
		this.textView9 = tv9;
		this.textView10 = tv10;
		this.textView11 = tv11;
		this.textView12 = tv12;
		this.textView13 = tv13;
		this.textView14 = tv14;
		// tv15 receives bind's tv14, the tv_user_name view.
		this.textView15 = tv15;
	}

}
