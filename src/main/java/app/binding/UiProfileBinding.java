/*
 * Gives callers typed references to the views of the ui_profile layout. Both inflate overloads end
 * in bind; the one-argument form passes no parent and no attachment. bind first finds the view
 * with id t and wraps it in a TitleBarBinding, then checks each remaining id in order and throws a
 * NullPointerException that names the first one absent. When every id is found, bind hands the
 * results by position to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Binding for ui_profile
 */
public final class UiProfileBinding {
    /**
     * Binds ui_profile. The t field holds a TitleBarBinding built from the view with id t;
     * every other field is a direct view that must be present.
     */
    @NonNull
    public final AutoLinearLayout rootView;

    /**
     * A child binding built by TitleBarBinding.bind from the view with id t.
     */
    @NonNull
    public final TitleBarBinding toolbar;

    /**
     * Holds the view with id img.
     */
    @NonNull
    public final ImageView avatar;

    /**
     * Holds the view with id infoLayout.
     */
    @NonNull
    public final AutoLinearLayout buttonRow;

    /**
     * Holds the view with id contentInfoLay.
     */
    @NonNull
    public final AutoLinearLayout infoRow;

    @NonNull
    public final AutoLinearLayout actionButtonsLay;

    /**
     * Holds the view with id txtName.
     */
    @NonNull
    public final TextView phoneText;

    /**
     * Holds the view with id txtPhone.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Holds the view with id txtEmail.
     */
    @NonNull
    public final TextView addressText;

    /**
     * Holds the view with id txtAddress.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Holds the view with id txtDoc.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Holds the view with id txtCategory.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Holds the view with id txtDivision.
     */
    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView txtHealth;


    /**
     * Stores its arguments by position. The parameters are named after the view ids and the fields
     * are not, so txtName lands in phoneText and txtDivision lands in emailText. With eight
     * TextView parameters in a row, reordering the arguments still compiles but binds the wrong
     * text view.
     */
    public UiProfileBinding(@NonNull AutoLinearLayout rootView, @NonNull TitleBarBinding t,
                            @NonNull ImageView img, @NonNull AutoLinearLayout mainInfoLay,
                            @NonNull AutoLinearLayout contentInfoLay, @NonNull AutoLinearLayout actionButtonsLay,
                            @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtEmail,
                            @NonNull TextView txtAddress, @NonNull TextView txtDoc, @NonNull TextView txtCategory,
                            @NonNull TextView txtDivision, @NonNull TextView txtHealth) {
        this.rootView = rootView;
        this.toolbar = t;
        this.avatar = img;
        this.buttonRow = mainInfoLay;
        this.infoRow = contentInfoLay;
        this.actionButtonsLay = actionButtonsLay;
        this.phoneText = txtName;
        this.statusText = txtPhone;
        this.addressText = txtEmail;
        this.priceText = txtAddress;
        this.timeText = txtDoc;
        this.nameText = txtCategory;
        this.emailText = txtDivision;
        this.txtHealth = txtHealth;
    }

    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, nothing is attached and the root's layout_ attributes have no parent to
     * produce LayoutParams from. The caller adds getRoot() to a container itself.
     */
    @NonNull
    public static UiProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ui_profile, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UiProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.t;
            View t = ViewBindings.findChildViewById(rootView,R.id.t);
            if (t == null) {
                break missingId;
            }
            // Runs as soon as t is found, so any failure inside TitleBarBinding.bind surfaces
            // before img and the later ids are checked.
            TitleBarBinding binderT = TitleBarBinding.bind(t);

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView,R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            AutoLinearLayout mainInfoLay = ViewBindings.findChildViewById(rootView,R.id.infoLayout);
            if (mainInfoLay == null) {
                break missingId;
            }

            id = R.id.contentInfoLay;
            AutoLinearLayout contentInfoLay = ViewBindings.findChildViewById(rootView,R.id.contentInfoLay);
            if (contentInfoLay == null) {
                break missingId;
            }

            // The actionButtonsLay id is also looked up by UiDetailBinding and UiTabPagerBinding
            // under other field names, so changing it affects all three.
            id = R.id.actionButtonsLay;
            AutoLinearLayout actionButtonsLay = ViewBindings.findChildViewById(rootView,R.id.actionButtonsLay);
            if (actionButtonsLay == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView,R.id.txtName);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView txtPhone = ViewBindings.findChildViewById(rootView,R.id.txtPhone);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = ViewBindings.findChildViewById(rootView,R.id.txtEmail);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = ViewBindings.findChildViewById(rootView,R.id.txtAddress);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtDoc;
            TextView txtDoc = ViewBindings.findChildViewById(rootView,R.id.txtDoc);
            if (txtDoc == null) {
                break missingId;
            }

            id = R.id.txtCategory;
            TextView txtCategory = ViewBindings.findChildViewById(rootView,R.id.txtCategory);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txtDivision;
            TextView txtDivision = ViewBindings.findChildViewById(rootView,R.id.txtDivision);
            if (txtDivision == null) {
                break missingId;
            }

            id = R.id.txtHealth;
            TextView txtHealth = ViewBindings.findChildViewById(rootView,R.id.txtHealth);
            if (txtHealth == null) {
                break missingId;
            }

            // The cast requires the layout's root to be an AutoLinearLayout, or it throws
            // ClassCastException.
            return new UiProfileBinding((AutoLinearLayout) rootView, binderT,
                    img, mainInfoLay, contentInfoLay, actionButtonsLay,
                    txtName, txtPhone, txtEmail,
                    txtAddress, txtDoc, txtCategory,
                    txtDivision, txtHealth);
        }
        // id still holds the id of the first missing view. For example, it holds R.id.txtDoc if
        // every view up to txtAddress was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
