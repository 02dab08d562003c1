package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import views.ViewFinder;

/**
 * Holds the views of the search page. All fields are non-null once built, since bind throws before
 * construction on the first absent child.
 */
public final class SearchPageBinding {
    @NonNull
    public final AutoRelativeLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ItemInfoBinding toolbar;

    @NonNull
    public final AutoLinearLayout filterPanel;

    @NonNull
    public final AutoLinearLayout sortPanel;

    @NonNull
    public final AutoLinearLayout tagPanel;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    public SearchPageBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText searchInput,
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

    /**
     * With no parent, the root gets no parent-derived layout params and is never attached.
     */
    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to inflate. Attaching is done here by hand.
     * attachToParent true needs a non-null parent, or parent.addView fails.
     */
    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492897, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPageBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A break jumps past the return to the throw with id set to the absent view. Only that
        // path reads id, so it is always assigned there.
        missingId: {
            View searchInput;
            searchInput = ViewFinder.findChildViewById(rootView, 2131296726);
            if (searchInput == null) {
                id = 2131296726;
                break missingId;
            }
            // A view under this id of another type throws ClassCastException instead of the
            // missing-view error.
            EditText searchInput1 = (EditText) searchInput;

            View toolbar;
            toolbar = ViewFinder.findChildViewById(rootView, 2131296904);
            if (toolbar == null) {
                id = 2131296904;
                break missingId;
            }
            // This child is not cast. It is wrapped in its own ItemInfoBinding, and any exception
            // from that bind propagates out of this method unchanged.
            ItemInfoBinding toolbar1 = ItemInfoBinding.bind(toolbar);

            View filterPanel;
            filterPanel = ViewFinder.findChildViewById(rootView, 2131297172);
            if (filterPanel == null) {
                id = 2131297172;
                break missingId;
            }
            AutoLinearLayout filterPanel1 = (AutoLinearLayout) filterPanel;

            View sortPanel;
            sortPanel = ViewFinder.findChildViewById(rootView, 2131297393);
            if (sortPanel == null) {
                id = 2131297393;
                break missingId;
            }
            AutoLinearLayout sortPanel1 = (AutoLinearLayout) sortPanel;

            View tagPanel;
            tagPanel = ViewFinder.findChildViewById(rootView, 2131297524);
            if (tagPanel == null) {
                id = 2131297524;
                break missingId;
            }
            AutoLinearLayout tagPanel1 = (AutoLinearLayout) tagPanel;

            // Children are checked in this fixed order, so when several are missing only the first
            // one in the sequence is named.
            View historyList;
            historyList = ViewFinder.findChildViewById(rootView, 2131297855);
            if (historyList == null) {
                id = 2131297855;
                break missingId;
            }
            RecyclerView historyList1 = (RecyclerView) historyList;

            View resultList;
            resultList = ViewFinder.findChildViewById(rootView, 2131297871);
            if (resultList == null) {
                id = 2131297871;
                break missingId;
            }
            RecyclerView resultList1 = (RecyclerView) resultList;

            View countText;
            countText = ViewFinder.findChildViewById(rootView, 2131298521);
            if (countText == null) {
                id = 2131298521;
                break missingId;
            }
            TextView countText1 = (TextView) countText;

            View emptyText;
            emptyText = ViewFinder.findChildViewById(rootView, 2131298685);
            if (emptyText == null) {
                id = 2131298685;
                break missingId;
            }
            TextView emptyText1 = (TextView) emptyText;

            // The root is cast only after every child check passes. A root that is not an
            // AutoRelativeLayout therefore fails here with ClassCastException, and only when all
            // children are present.
            return new SearchPageBinding((AutoRelativeLayout) rootView, searchInput1, toolbar1,
                    filterPanel1, sortPanel1, tagPanel1, historyList1, resultList1, countText1,
                    emptyText1);
        }
        // getResourceName throws Resources.NotFoundException when the id has no name, which
        // replaces the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
