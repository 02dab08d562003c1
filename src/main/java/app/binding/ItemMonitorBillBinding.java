/*
 * Binds a list-item view whose root is an AutoLinearLayout holding two TextViews, under first_text
 * and second_text. bind requires both IDs and throws with the name of the first one missing; this
 * class has no inflate method, so the caller supplies an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemMonitorBillBinding
{
    public final AutoLinearLayout root;

    /**
     * Holds the same object as root, because bind passes the cast root view for both.
     */
    public final AutoLinearLayout llDetail;

    public final TextView tvCount;

    public final TextView tvAmount;

    public ItemMonitorBillBinding(AutoLinearLayout root, AutoLinearLayout innerLayout,
            TextView firstText, TextView secondText)
    {
        this.root = root;
        this.llDetail = innerLayout;
        this.tvCount = firstText;
        this.tvAmount = secondText;
    }

    public static ItemMonitorBillBinding bind(View view)
    {
        // The cast comes before any lookup, so a root of the wrong class fails with
        // ClassCastException even when both text views exist.
        AutoLinearLayout innerLayout = (AutoLinearLayout) view;
        int id;
        missingId:
        {
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(view, R.id.first_text);
            if (firstText == null)
            {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(view, R.id.second_text);
            if (secondText == null)
            {
                break missingId;
            }

            return new ItemMonitorBillBinding((AutoLinearLayout) view, innerLayout, firstText,
                    secondText);
        }
        // Example: if first_text is found but second_text is not, the message ends with
        // package:id/second_text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
