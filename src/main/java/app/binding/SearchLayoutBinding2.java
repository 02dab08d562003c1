package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import views.ViewFinder;

/**
 * Holds the views of one inflated layout: an edit text, an included title bar, a refreshable list
 * and the views around them. Every child is required.
 */
public final class SearchLayoutBinding2 {

	/**
	 * The edit text is checked first, before the included title bar. If both are missing, the
	 * message names the edit text's id.
	 */
	public static SearchLayoutBinding2 bind(View view) {
		// id of the view currently looked up, reported if it is missing
		int id = 2131296742;
		EditText editText = (EditText) ViewFinder.findChildViewById(view, 2131296742);
		if (editText != null) {
			id = 2131296904;
			// The view under this id is the root of an included layout, bound through
			// ItemInfoBinding. An exception from that call ends bind before the later children are
			// checked.
			View root0 = ViewFinder.findChildViewById(view, 2131296904);
			if (root0 != null) {
				ItemInfoBinding titleBar = ItemInfoBinding.bind(root0);
				id = 2131296981;
				ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296981);
				if (imageView != null) {
					id = 2131297262;
					AutoLinearLayout layout0 = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297262);
					if (layout0 != null) {
						id = 2131297362;
						AutoFrameLayout frameLayout = (AutoFrameLayout) ViewFinder.findChildViewById(view, 2131297362);
						if (frameLayout != null) {
							id = 2131297415;
							AutoLinearLayout layout1 = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297415);
							if (layout1 != null) {
								id = 2131297420;
								AutoLinearLayout layout2 = (AutoLinearLayout) ViewFinder.findChildViewById(view, 2131297420);
								if (layout2 != null) {
									id = 2131297820;
									// This child is cast to SmartRefreshLayout and the next one to
									// RecyclerView. A view of another class under either id throws
									// ClassCastException, not the missing-view message.
									SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(view, 2131297820);
									if (refreshLayout != null) {
										id = 2131297872;
										RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297872);
										if (recyclerView != null) {
											id = 2131298147;
											TextView tv0 = (TextView) ViewFinder.findChildViewById(view, 2131298147);
											if (tv0 != null) {
												id = 2131298623;
												TextView tv1 = (TextView) ViewFinder.findChildViewById(view, 2131298623);
												if (tv1 != null) {
													id = 2131298679;
													TextView tv2 = (TextView) ViewFinder.findChildViewById(view, 2131298679);
													if (tv2 != null) {
														// Names shift from here to the fields: layout0,
														// layout1 and layout2 become layout1, layout2 and
														// layout3, and tv0 to tv2 become textView1 to
														// textView3. frameLayout sits between the first two
														// linear layouts. view must be an
														// AutoRelativeLayout.
														return new SearchLayoutBinding2((AutoRelativeLayout) view, editText, titleBar, imageView, layout0, frameLayout, layout1, layout2, refreshLayout, recyclerView, tv0, tv1, tv2);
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
		// id holds the id of the lookup that returned null, so only the first missing view is
		// named.
		throw new NullPointerException("Missing required view with ID: ".concat(
				view.getResources().getResourceName(id)));
	}

	/**
	 * A null container means the root is not attached and gets no layout params from a parent.
	 */
	public static SearchLayoutBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SearchLayoutBinding2 inflate(
		LayoutInflater inflater,
		ViewGroup container,
		boolean attachToParent) {
		View root = inflater.inflate(
				2131492997,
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
	public final EditText                  etSearch;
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
	/**
	 * Argument order must match the call in bind. AutoLinearLayout and TextView each appear three
	 * times, so a swap compiles silently.
	 */
	public SearchLayoutBinding2(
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
