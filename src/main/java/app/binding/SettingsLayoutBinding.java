package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import views.ViewFinder;

/**
 * Holds the views of one inflated layout: an included title bar plus 32 required child views.
 */
public final class SettingsLayoutBinding {

	/**
	 * Lookups run in a fixed order and stop at the first miss. A successful bind therefore has
	 * every field non-null.
	 */
	public static SettingsLayoutBinding bind(View view) {
		// id of the view currently looked up, reported if it is missing
		int id = 2131296904;
		// The view under this id is the root of an included layout and is bound through
		// ItemInfoBinding. That call runs before any other child is checked, so an exception from it
		// ends bind early.
		View root2 = ViewFinder.findChildViewById(view, 2131296904);
		if (root2 != null) {
			ItemInfoBinding titleBar = ItemInfoBinding.bind(root2);
			id = 2131296945;
			// Nine image views are checked one after another. If a view with one of these ids
			// exists but is not an ImageView, the cast throws ClassCastException instead of the
			// message below.
			ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(
			        view,
			        2131296945);
			if (imageView1 != null) {
				id = 2131296957;
				ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(
				        view,
				        2131296957);
				if (imageView2 != null) {
					id = 2131297008;
					ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(
					        view,
					        2131297008);
					if (imageView3 != null) {
						id = 2131297009;
						ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(
						        view,
						        2131297009);
						if (imageView4 != null) {
							id = 2131297014;
							ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(
							        view,
							        2131297014);
							if (imageView5 != null) {
								id = 2131297021;
								ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(
								        view,
								        2131297021);
								if (imageView6 != null) {
									id = 2131297022;
									ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(
									        view,
									        2131297022);
									if (imageView7 != null) {
										id = 2131297047;
										ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(
										        view,
										        2131297047);
										if (imageView8 != null) {
											id = 2131297071;
											ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(
											        view,
											        2131297071);
											if (imageView9 != null) {
												id = 2131297420;
												// Next come six AutoLinearLayout children. Each
												// lookup sets id first, so the failure message
												// always matches the lookup that came back null.
												AutoLinearLayout layout1 = (AutoLinearLayout) ViewFinder.findChildViewById(
												        view,
												        2131297420);
												if (layout1 != null) {
													id = 2131297427;
													AutoLinearLayout layout2 = (AutoLinearLayout) ViewFinder.findChildViewById(
													        view,
													        2131297427);
													if (layout2 != null) {
														id = 2131297429;
														AutoLinearLayout layout3 = (AutoLinearLayout) ViewFinder.findChildViewById(
														        view,
														        2131297429);
														if (layout3 != null) {
															id = 2131297430;
															AutoLinearLayout layout4 = (AutoLinearLayout) ViewFinder.findChildViewById(
															        view,
															        2131297430);
															if (layout4 != null) {
																id = 2131297431;
																AutoLinearLayout layout5 = (AutoLinearLayout) ViewFinder.findChildViewById(
																        view,
																        2131297431);
																if (layout5 != null) {
																	id = 2131297524;
																	AutoLinearLayout layout6 = (AutoLinearLayout) ViewFinder.findChildViewById(
																	        view,
																	        2131297524);
																	if (layout6 != null) {
																		id = 2131297865;
																		// This is the only child cast to AutoRelativeLayout.
																		// A linear layout under this id would fail the cast
																		// even though the lookup succeeded.
																		AutoRelativeLayout relativeLayout7 = (AutoRelativeLayout) ViewFinder.findChildViewById(
																		        view,
																		        2131297865);
																		if (relativeLayout7 != null) {
																			id = 2131298148;
																			// Fifteen text views follow. tv0 through tv14 become
																			// textView1 through textView15 in the constructor.
																			TextView tv0 = (TextView) ViewFinder.findChildViewById(
																			        view,
																			        2131298148);
																			if (tv0 != null) {
																				id = 2131298293;
																				TextView tv1 = (TextView) ViewFinder.findChildViewById(
																				        view,
																				        2131298293);
																				if (tv1 != null) {
																					id = 2131298315;
																					TextView tv2 = (TextView) ViewFinder.findChildViewById(
																					        view,
																					        2131298315);
																					if (tv2 != null) {
																						id = 2131298557;
																						TextView tv3 = (TextView) ViewFinder.findChildViewById(
																						        view,
																						        2131298557);
																						if (tv3 != null) {
																							id = 2131298558;
																							TextView tv4 = (TextView) ViewFinder.findChildViewById(
																							        view,
																							        2131298558);
																							if (tv4 != null) {
																								id = 2131298567;
																								TextView tv5 = (TextView) ViewFinder.findChildViewById(
																								        view,
																								        2131298567);
																								if (tv5 != null) {
																									id = 2131298570;
																									TextView tv6 = (TextView) ViewFinder.findChildViewById(
																									        view,
																									        2131298570);
																									if (tv6 != null) {
																										id = 2131298571;
																										TextView tv7 = (TextView) ViewFinder.findChildViewById(
																										        view,
																										        2131298571);
																										if (tv7 != null) {
																											id = 2131298576;
																											TextView tv8 = (TextView) ViewFinder.findChildViewById(
																											        view,
																											        2131298576);
																											if (tv8 != null) {
																												id = 2131298120;
																												// This id is lower than the text view ids checked
																												// before it, so lookup order is not id order. When
																												// several views are missing, the message names the
																												// first one in this chain, not the lowest id.
																												TextView tv9 = (TextView) ViewFinder.findChildViewById(
																												        view,
																												        2131298120);
																												if (tv9 != null) {
																													id = 2131298594;
																													TextView tv10 = (TextView) ViewFinder.findChildViewById(
																													        view,
																													        2131298594);
																													if (tv10 != null) {
																														id = 2131298611;
																														TextView tv11 = (TextView) ViewFinder.findChildViewById(
																														        view,
																														        2131298611);
																														if (tv11 != null) {
																															id = 2131298636;
																															TextView tv12 = (TextView) ViewFinder.findChildViewById(
																															        view,
																															        2131298636);
																															if (tv12 != null) {
																																id = 2131298676;
																																TextView tv13 = (TextView) ViewFinder.findChildViewById(
																																        view,
																																        2131298676);
																																if (tv13 != null) {
																																	id = 2131298811;
																																	TextView tv14 = (TextView) ViewFinder.findChildViewById(
																																	        view,
																																	        2131298811);
																																	if (tv14 != null) {
																																		// 33 arguments, in order: root, titleBar, nine
																																		// images, six linear layouts, one relative layout
																																		// and fifteen text views. relativeLayout7 is stored
																																		// as relativeLayout. view must itself be an
																																		// AutoRelativeLayout.
																																		return new SettingsLayoutBinding(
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
		// Reached only after a null lookup. id holds that lookup's id, and the resource name goes
		// into the message.
		throw new NullPointerException("Missing required view with ID: ".concat(
		        view.getResources().getResourceName(id)));
	}

	/**
	 * A null container means the root is not attached and gets no layout params from a parent.
	 */
	public static SettingsLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SettingsLayoutBinding inflate(
	        LayoutInflater inflater,
	        ViewGroup container,
	        boolean attachToParent) {
		// attachToRoot is false, so container only supplies layout params. The root is added below
		// only on request, and bind always gets the layout root.
		View root = inflater.inflate(
		        2131492966,
		        container,
		        false);
		// container must be non-null whenever attachToParent is true.
		if (attachToParent) {
			container.addView(root);
		}
		return bind(root);
	}

	public final AutoRelativeLayout getRoot() {
		return this.root;
	}

	public final AutoRelativeLayout        root;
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
	public final AutoRelativeLayout        rvLayout;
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
	 * Parameters are stored in the order bind passes them. With nine ImageView and fifteen
	 * TextView parameters in a row, a swapped pair still compiles but binds the wrong views.
	 */
	public SettingsLayoutBinding(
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
		this.textView15 = tv15;
	}

}
