/*
 * Binds activity_add_new_driver. inflate builds the tree from the layout resource, and bind
 * collects nine required children, one of them wrapped as an ItemInfoBinding, before passing them
 * to the constructor. Each lookup is first held as a plain View and cast to its field type only
 * after its null check. getRoot returns the root AutoRelativeLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Holds the views of activity_add_new_driver. All fields are non-null once built, since bind throws before
 * construction on the first absent child.
 */
public final class ActivityAddNewDriverBinding {
    @NonNull
    public final AutoRelativeLayout rootView;

    /**
     * Looked up by et_name.
     */
    @NonNull
    public final EditText searchInput;

    /**
     * Wraps the view with id include_title.
     */
    @NonNull
    public final ItemInfoBinding toolbar;

    /**
     * filterPanel, sortPanel and tagPanel hold ll_add_new_phone, ll_next and ll_title
     * respectively.
     */
    @NonNull
    public final AutoLinearLayout filterPanel;

    @NonNull
    public final AutoLinearLayout sortPanel;

    @NonNull
    public final AutoLinearLayout tagPanel;

    /**
     * historyList is rv_car_recycler and resultList is rv_phone_recycler.
     */
    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView resultList;

    /**
     * countText is tv_next and emptyText is tv_select_car.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    /**
     * Parameter order matches the field order. There are two RecyclerView and two TextView
     * parameters, so swapping either pair still compiles but binds the wrong view.
     */
    public ActivityAddNewDriverBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText searchInput,
            @NonNull ItemInfoBinding toolbar, @NonNull AutoLinearLayout filterPanel,
            @NonNull AutoLinearLayout sortPanel, @NonNull AutoLinearLayout tagPanel,
            @NonNull RecyclerView historyList, @NonNull RecyclerView resultList,
            @NonNull TextView countText, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.filterPanel = filterPanel;
        this.sortPanel = sortPanel;
        this.tagPanel = tagPanel;
        this.historyList = historyList;
        this.resultList = resultList;
        this.countText = countText;
        this.emptyText = emptyText;
    }

    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNewDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityAddNewDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the inflated root, not the parent;
        // attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_add_new_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewDriverBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is written only on the failure path. Java's definite-assignment rule means every
        // break must set id first, or the throw below will not compile.
        missingId: {
            View searchInput;
            searchInput = ViewBindings.findChildViewById(rootView, R.id.et_name);
            if (searchInput == null) {
                id = R.id.et_name;
                break missingId;
            }
            // The cast runs only after the null check, so a view of the wrong type throws
            // ClassCastException rather than the missing-view exception.
            EditText searchInput1 = (EditText) searchInput;

            View toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, R.id.include_title);
            if (toolbar == null) {
                id = R.id.include_title;
                break missingId;
            }
            // The included view is wrapped before the next lookup; the wrapper, not the raw view,
            // goes to the constructor.
            ItemInfoBinding toolbar1 = ItemInfoBinding.bind(toolbar);

            View filterPanel;
            filterPanel = ViewBindings.findChildViewById(rootView, R.id.ll_add_new_phone);
            if (filterPanel == null) {
                id = R.id.ll_add_new_phone;
                break missingId;
            }
            AutoLinearLayout filterPanel1 = (AutoLinearLayout) filterPanel;

            View sortPanel;
            sortPanel = ViewBindings.findChildViewById(rootView, R.id.ll_next);
            if (sortPanel == null) {
                id = R.id.ll_next;
                break missingId;
            }
            AutoLinearLayout sortPanel1 = (AutoLinearLayout) sortPanel;

            View tagPanel;
            tagPanel = ViewBindings.findChildViewById(rootView, R.id.ll_title);
            if (tagPanel == null) {
                id = R.id.ll_title;
                break missingId;
            }
            AutoLinearLayout tagPanel1 = (AutoLinearLayout) tagPanel;

            View historyList;
            historyList = ViewBindings.findChildViewById(rootView, R.id.rv_car_recycler);
            if (historyList == null) {
                id = R.id.rv_car_recycler;
                break missingId;
            }
            RecyclerView historyList1 = (RecyclerView) historyList;

            View resultList;
            resultList = ViewBindings.findChildViewById(rootView, R.id.rv_phone_recycler);
            if (resultList == null) {
                id = R.id.rv_phone_recycler;
                break missingId;
            }
            RecyclerView resultList1 = (RecyclerView) resultList;

            View countText;
            countText = ViewBindings.findChildViewById(rootView, R.id.tv_next);
            if (countText == null) {
                id = R.id.tv_next;
                break missingId;
            }
            TextView countText1 = (TextView) countText;

            View emptyText;
            emptyText = ViewBindings.findChildViewById(rootView, R.id.tv_select_car);
            if (emptyText == null) {
                id = R.id.tv_select_car;
                break missingId;
            }
            TextView emptyText1 = (TextView) emptyText;

            // The root cast requires rootView to be an AutoRelativeLayout.
            return new ActivityAddNewDriverBinding((AutoRelativeLayout) rootView, searchInput1, toolbar1,
                    filterPanel1, sortPanel1, tagPanel1, historyList1, resultList1, countText1,
                    emptyText1);
        }
        // Reached only by a break, with id holding the id that failed. For example, if et_name and
        // include_title resolve but ll_add_new_phone does not, the message names ll_add_new_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
