package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import base.view.AutoCardView;

import views.ViewFinder;

import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds one reference to each view with an ID in home_layout. All fields are final and are set
 * once, in the constructor.
 */
public final class HomeLayoutBinding {

    /**
     * This is the layout root itself, the same object getRoot returns, not a child found by ID.
     */
    public final AutoFrameLayout rootFrame;

    @NonNull
    public final AutoCardView autoCard;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardFour;

    @NonNull
    public final CardView cardFive;

    @NonNull
    public final CardView cardSix;

    @NonNull
    public final ImageView iconImage;

    /**
     * rowLinearJ through rowLinearX each come from the row_linear_ ID with the matching suffix,
     * with no gaps between them.
     */
    @NonNull
    public final AutoLinearLayout rowLinearJ;

    @NonNull
    public final AutoLinearLayout rowLinearK;

    @NonNull
    public final AutoLinearLayout rowLinearL;

    @NonNull
    public final AutoLinearLayout rowLinearM;

    @NonNull
    public final AutoLinearLayout rowLinearN;

    @NonNull
    public final AutoLinearLayout rowLinearO;

    @NonNull
    public final AutoLinearLayout rowLinearP;

    @NonNull
    public final AutoLinearLayout rowLinearQ;

    @NonNull
    public final AutoLinearLayout rowLinearR;

    @NonNull
    public final AutoLinearLayout rowLinearS;

    @NonNull
    public final AutoLinearLayout rowLinearT;

    @NonNull
    public final AutoLinearLayout rowLinearU;

    @NonNull
    public final AutoLinearLayout rowLinearV;

    @NonNull
    public final AutoLinearLayout rowLinearW;

    @NonNull
    public final AutoLinearLayout rowLinearX;

    /**
     * Typed CardView although it sits among the AutoLinearLayout rows; it is bound from
     * row_linear_y.
     */
    @NonNull
    public final CardView cardY;

    /**
     * The AutoLinearLayout rows resume here after cardY and run through rowLinearAl.
     */
    @NonNull
    public final AutoLinearLayout rowLinearZ;

    @NonNull
    public final AutoLinearLayout rowLinearAa;

    @NonNull
    public final AutoLinearLayout rowLinearAb;

    @NonNull
    public final AutoLinearLayout rowLinearAc;

    @NonNull
    public final AutoLinearLayout rowLinearAd;

    @NonNull
    public final AutoLinearLayout rowLinearAe;

    @NonNull
    public final AutoLinearLayout rowLinearAf;

    @NonNull
    public final AutoLinearLayout rowLinearAg;

    @NonNull
    public final AutoLinearLayout rowLinearAh;

    @NonNull
    public final AutoLinearLayout rowLinearAi;

    @NonNull
    public final AutoLinearLayout rowLinearAj;

    @NonNull
    public final AutoLinearLayout rowLinearAk;

    @NonNull
    public final AutoLinearLayout rowLinearAl;

    /**
     * Declared as a plain View, so any view class under divider_view satisfies this field.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AutoRelativeLayout bannerRelative;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    /**
     * textR through textTt0 each come from the text_ ID with the matching lowercase suffix, for
     * example textAa0 from text_aa0.
     */
    @NonNull
    public final TextView textR;

    @NonNull
    public final TextView textS;

    @NonNull
    public final TextView textT;

    @NonNull
    public final TextView textU;

    @NonNull
    public final TextView textV;

    @NonNull
    public final TextView textW;

    @NonNull
    public final TextView textX;

    @NonNull
    public final TextView textY;

    @NonNull
    public final TextView textZ;

    @NonNull
    public final TextView textA0;

    @NonNull
    public final TextView textB0;

    @NonNull
    public final TextView textC0;

    @NonNull
    public final TextView textD0;

    @NonNull
    public final TextView textE0;

    @NonNull
    public final TextView textF0;

    @NonNull
    public final TextView textG0;

    @NonNull
    public final TextView textH0;

    @NonNull
    public final TextView textI0;

    @NonNull
    public final TextView textJ0;

    @NonNull
    public final TextView textK0;

    @NonNull
    public final TextView textL0;

    @NonNull
    public final TextView textM0;

    @NonNull
    public final TextView textN0;

    @NonNull
    public final TextView textO0;

    @NonNull
    public final TextView textP0;

    @NonNull
    public final TextView textQ0;

    @NonNull
    public final TextView textR0;

    @NonNull
    public final TextView textS0;

    @NonNull
    public final TextView textT0;

    @NonNull
    public final TextView textU0;

    @NonNull
    public final TextView textV0;

    @NonNull
    public final TextView textW0;

    @NonNull
    public final TextView textX0;

    @NonNull
    public final TextView textY0;

    @NonNull
    public final TextView textZ0;

    @NonNull
    public final TextView textAa0;

    @NonNull
    public final TextView textBb0;

    @NonNull
    public final TextView textCc0;

    @NonNull
    public final TextView textDd0;

    @NonNull
    public final TextView textEe0;

    @NonNull
    public final TextView textFf0;

    @NonNull
    public final TextView textGg0;

    @NonNull
    public final TextView textHh0;

    @NonNull
    public final TextView textIi0;

    @NonNull
    public final TextView textJj0;

    @NonNull
    public final TextView textKk0;

    @NonNull
    public final TextView textLl0;

    @NonNull
    public final TextView textMm0;

    @NonNull
    public final TextView textNn0;

    @NonNull
    public final TextView textOo0;

    @NonNull
    public final TextView textPp0;

    @NonNull
    public final TextView textQq0;

    @NonNull
    public final TextView textRr0;

    @NonNull
    public final TextView textSs0;

    @NonNull
    public final TextView textTt0;

    @NonNull
    public final ImageView iconImageSecond;

    @NonNull
    public final XBanner banner;

    /**
     * Arguments are taken strictly by position and many share a type, so swapping two TextViews or
     * two AutoLinearLayouts still compiles and silently binds the wrong views. The order here must
     * match the call in bind exactly.
     */
    public HomeLayoutBinding(@NonNull AutoFrameLayout rootView, @NonNull AutoCardView autoCard,
            @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
            @NonNull CardView cardFour, @NonNull CardView cardFive, @NonNull CardView cardSix,
            @NonNull ImageView iconImage, @NonNull AutoLinearLayout rowLinearJ,
            @NonNull AutoLinearLayout rowLinearK, @NonNull AutoLinearLayout rowLinearL,
            @NonNull AutoLinearLayout rowLinearM, @NonNull AutoLinearLayout rowLinearN,
            @NonNull AutoLinearLayout rowLinearO, @NonNull AutoLinearLayout rowLinearP,
            @NonNull AutoLinearLayout rowLinearQ, @NonNull AutoLinearLayout rowLinearR,
            @NonNull AutoLinearLayout rowLinearS, @NonNull AutoLinearLayout rowLinearT,
            @NonNull AutoLinearLayout rowLinearU, @NonNull AutoLinearLayout rowLinearV,
            @NonNull AutoLinearLayout rowLinearW, @NonNull AutoLinearLayout rowLinearX,
            @NonNull CardView cardY, @NonNull AutoLinearLayout rowLinearZ,
            @NonNull AutoLinearLayout rowLinearAa, @NonNull AutoLinearLayout rowLinearAb,
            @NonNull AutoLinearLayout rowLinearAc, @NonNull AutoLinearLayout rowLinearAd,
            @NonNull AutoLinearLayout rowLinearAe, @NonNull AutoLinearLayout rowLinearAf,
            @NonNull AutoLinearLayout rowLinearAg, @NonNull AutoLinearLayout rowLinearAh,
            @NonNull AutoLinearLayout rowLinearAi, @NonNull AutoLinearLayout rowLinearAj,
            @NonNull AutoLinearLayout rowLinearAk, @NonNull AutoLinearLayout rowLinearAl,
            @NonNull View dividerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AutoRelativeLayout bannerRelative, @NonNull RecyclerView recyclerFirst,
            @NonNull RecyclerView recyclerSecond, @NonNull TextView textR, @NonNull TextView textS,
            @NonNull TextView textT, @NonNull TextView textU, @NonNull TextView textV,
            @NonNull TextView textW, @NonNull TextView textX, @NonNull TextView textY,
            @NonNull TextView textZ, @NonNull TextView textA0, @NonNull TextView textB0,
            @NonNull TextView textC0, @NonNull TextView textD0, @NonNull TextView textE0,
            @NonNull TextView textF0, @NonNull TextView textG0, @NonNull TextView textH0,
            @NonNull TextView textI0, @NonNull TextView textJ0, @NonNull TextView textK0,
            @NonNull TextView textL0, @NonNull TextView textM0, @NonNull TextView textN0,
            @NonNull TextView textO0, @NonNull TextView textP0, @NonNull TextView textQ0,
            @NonNull TextView textR0, @NonNull TextView textS0, @NonNull TextView textT0,
            @NonNull TextView textU0, @NonNull TextView textV0, @NonNull TextView textW0,
            @NonNull TextView textX0, @NonNull TextView textY0, @NonNull TextView textZ0,
            @NonNull TextView textAa0, @NonNull TextView textBb0, @NonNull TextView textCc0,
            @NonNull TextView textDd0, @NonNull TextView textEe0, @NonNull TextView textFf0,
            @NonNull TextView textGg0, @NonNull TextView textHh0, @NonNull TextView textIi0,
            @NonNull TextView textJj0, @NonNull TextView textKk0, @NonNull TextView textLl0,
            @NonNull TextView textMm0, @NonNull TextView textNn0, @NonNull TextView textOo0,
            @NonNull TextView textPp0, @NonNull TextView textQq0, @NonNull TextView textRr0,
            @NonNull TextView textSs0, @NonNull TextView textTt0, @NonNull ImageView iconImageSecond,
            @NonNull XBanner banner) {
        // No argument is checked here. The non-null guarantee on every field comes from bind,
        // which only reaches the constructor after all lookups succeed.
        this.rootFrame = rootView;
        this.autoCard = autoCard;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.iconImage = iconImage;
        this.rowLinearJ = rowLinearJ;
        this.rowLinearK = rowLinearK;
        this.rowLinearL = rowLinearL;
        this.rowLinearM = rowLinearM;
        this.rowLinearN = rowLinearN;
        this.rowLinearO = rowLinearO;
        this.rowLinearP = rowLinearP;
        this.rowLinearQ = rowLinearQ;
        this.rowLinearR = rowLinearR;
        this.rowLinearS = rowLinearS;
        this.rowLinearT = rowLinearT;
        this.rowLinearU = rowLinearU;
        this.rowLinearV = rowLinearV;
        this.rowLinearW = rowLinearW;
        this.rowLinearX = rowLinearX;
        this.cardY = cardY;
        this.rowLinearZ = rowLinearZ;
        this.rowLinearAa = rowLinearAa;
        this.rowLinearAb = rowLinearAb;
        this.rowLinearAc = rowLinearAc;
        this.rowLinearAd = rowLinearAd;
        this.rowLinearAe = rowLinearAe;
        this.rowLinearAf = rowLinearAf;
        this.rowLinearAg = rowLinearAg;
        this.rowLinearAh = rowLinearAh;
        this.rowLinearAi = rowLinearAi;
        this.rowLinearAj = rowLinearAj;
        this.rowLinearAk = rowLinearAk;
        this.rowLinearAl = rowLinearAl;
        this.dividerView = dividerView;
        this.refreshLayout = refreshLayout;
        this.bannerRelative = bannerRelative;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.textR = textR;
        this.textS = textS;
        this.textT = textT;
        this.textU = textU;
        this.textV = textV;
        this.textW = textW;
        this.textX = textX;
        this.textY = textY;
        this.textZ = textZ;
        this.textA0 = textA0;
        this.textB0 = textB0;
        this.textC0 = textC0;
        this.textD0 = textD0;
        this.textE0 = textE0;
        this.textF0 = textF0;
        this.textG0 = textG0;
        this.textH0 = textH0;
        this.textI0 = textI0;
        this.textJ0 = textJ0;
        this.textK0 = textK0;
        this.textL0 = textL0;
        this.textM0 = textM0;
        this.textN0 = textN0;
        this.textO0 = textO0;
        this.textP0 = textP0;
        this.textQ0 = textQ0;
        this.textR0 = textR0;
        this.textS0 = textS0;
        this.textT0 = textT0;
        this.textU0 = textU0;
        this.textV0 = textV0;
        this.textW0 = textW0;
        this.textX0 = textX0;
        this.textY0 = textY0;
        this.textZ0 = textZ0;
        this.textAa0 = textAa0;
        this.textBb0 = textBb0;
        this.textCc0 = textCc0;
        this.textDd0 = textDd0;
        this.textEe0 = textEe0;
        this.textFf0 = textFf0;
        this.textGg0 = textGg0;
        this.textHh0 = textHh0;
        this.textIi0 = textIi0;
        this.textJj0 = textJj0;
        this.textKk0 = textKk0;
        this.textLl0 = textLl0;
        this.textMm0 = textMm0;
        this.textNn0 = textNn0;
        this.textOo0 = textOo0;
        this.textPp0 = textPp0;
        this.textQq0 = textQq0;
        this.textRr0 = textRr0;
        this.textSs0 = textSs0;
        this.textTt0 = textTt0;
        this.iconImageSecond = iconImageSecond;
        this.banner = banner;
    }

    /**
     * Returns the view passed to bind, which is the view to hand to a container or a
     * content-setting call.
     */
    @NonNull
    public AutoFrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Inflates home_layout and binds it in one step. When attachToParent is false the root is
     * returned unattached and parent only shapes its layout params.
     */
    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // from parent for the root's layout_ attributes without adding the root yet. When parent
        // is null, those attributes are not turned into params and the root gets defaults from
        // whatever parent it joins later.
        View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must then be non-null or this
            // call throws a NullPointerException. The root keeps the params built during inflation
            // and is added as the last child.
            parent.addView(root);
        }
        // Binding runs after the root is attached, so if a required view is missing the exception
        // leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from a view tree that must contain every ID looked up below and whose root
     * must be an AutoFrameLayout. Lookups run in a fixed order, so when several views are missing
     * only the first one in that order is reported.
     */
    @NonNull
    public static HomeLayoutBinding bind(@NonNull View rootView) {
        // Every view below is required; the first one not found ends the lookup and is reported.
        int id;
        // Each lookup breaks out of this block on null, skipping the return. Falling off the end
        // of the block happens only through a break, so the code after it handles only the
        // missing-view case.
        missingId: {
            // id is set before each lookup so that after a break it still names the view that
            // failed. This holds only if every new lookup sets id first.
            id = R.id.auto_card;
            AutoCardView autoCard = ViewFinder.findView(rootView, R.id.auto_card);
            if (autoCard == null) {
                break missingId;
            }

            id = R.id.card_one;
            CardView cardOne = ViewFinder.findView(rootView, R.id.card_one);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.card_two;
            CardView cardTwo = ViewFinder.findView(rootView, R.id.card_two);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.card_three;
            CardView cardThree = ViewFinder.findView(rootView, R.id.card_three);
            if (cardThree == null) {
                break missingId;
            }

            id = R.id.card_four;
            CardView cardFour = ViewFinder.findView(rootView, R.id.card_four);
            if (cardFour == null) {
                break missingId;
            }

            id = R.id.card_five;
            CardView cardFive = ViewFinder.findView(rootView, R.id.card_five);
            if (cardFive == null) {
                break missingId;
            }

            id = R.id.card_six;
            CardView cardSix = ViewFinder.findView(rootView, R.id.card_six);
            if (cardSix == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewFinder.findView(rootView, R.id.icon_image);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.row_linear_j;
            AutoLinearLayout rowLinearJ = ViewFinder.findView(rootView, R.id.row_linear_j);
            if (rowLinearJ == null) {
                break missingId;
            }

            id = R.id.row_linear_k;
            AutoLinearLayout rowLinearK = ViewFinder.findView(rootView, R.id.row_linear_k);
            if (rowLinearK == null) {
                break missingId;
            }

            id = R.id.row_linear_l;
            AutoLinearLayout rowLinearL = ViewFinder.findView(rootView, R.id.row_linear_l);
            if (rowLinearL == null) {
                break missingId;
            }

            id = R.id.row_linear_m;
            AutoLinearLayout rowLinearM = ViewFinder.findView(rootView, R.id.row_linear_m);
            if (rowLinearM == null) {
                break missingId;
            }

            id = R.id.row_linear_n;
            AutoLinearLayout rowLinearN = ViewFinder.findView(rootView, R.id.row_linear_n);
            if (rowLinearN == null) {
                break missingId;
            }

            id = R.id.row_linear_o;
            AutoLinearLayout rowLinearO = ViewFinder.findView(rootView, R.id.row_linear_o);
            if (rowLinearO == null) {
                break missingId;
            }

            id = R.id.row_linear_p;
            AutoLinearLayout rowLinearP = ViewFinder.findView(rootView, R.id.row_linear_p);
            if (rowLinearP == null) {
                break missingId;
            }

            id = R.id.row_linear_q;
            AutoLinearLayout rowLinearQ = ViewFinder.findView(rootView, R.id.row_linear_q);
            if (rowLinearQ == null) {
                break missingId;
            }

            id = R.id.row_linear_r;
            AutoLinearLayout rowLinearR = ViewFinder.findView(rootView, R.id.row_linear_r);
            if (rowLinearR == null) {
                break missingId;
            }

            id = R.id.row_linear_s;
            AutoLinearLayout rowLinearS = ViewFinder.findView(rootView, R.id.row_linear_s);
            if (rowLinearS == null) {
                break missingId;
            }

            id = R.id.row_linear_t;
            AutoLinearLayout rowLinearT = ViewFinder.findView(rootView, R.id.row_linear_t);
            if (rowLinearT == null) {
                break missingId;
            }

            id = R.id.row_linear_u;
            AutoLinearLayout rowLinearU = ViewFinder.findView(rootView, R.id.row_linear_u);
            if (rowLinearU == null) {
                break missingId;
            }

            id = R.id.row_linear_v;
            AutoLinearLayout rowLinearV = ViewFinder.findView(rootView, R.id.row_linear_v);
            if (rowLinearV == null) {
                break missingId;
            }

            id = R.id.row_linear_w;
            AutoLinearLayout rowLinearW = ViewFinder.findView(rootView, R.id.row_linear_w);
            if (rowLinearW == null) {
                break missingId;
            }

            id = R.id.row_linear_x;
            AutoLinearLayout rowLinearX = ViewFinder.findView(rootView, R.id.row_linear_x);
            if (rowLinearX == null) {
                break missingId;
            }

            // This ID feeds the CardView field cardY, not an AutoLinearLayout like the row_linear_
            // lookups around it, so the view under row_linear_y must be usable as a CardView.
            id = R.id.row_linear_y;
            CardView cardY = ViewFinder.findView(rootView, R.id.row_linear_y);
            if (cardY == null) {
                break missingId;
            }

            id = R.id.row_linear_z;
            AutoLinearLayout rowLinearZ = ViewFinder.findView(rootView, R.id.row_linear_z);
            if (rowLinearZ == null) {
                break missingId;
            }

            id = R.id.row_linear_aa;
            AutoLinearLayout rowLinearAa = ViewFinder.findView(rootView, R.id.row_linear_aa);
            if (rowLinearAa == null) {
                break missingId;
            }

            id = R.id.row_linear_ab;
            AutoLinearLayout rowLinearAb = ViewFinder.findView(rootView, R.id.row_linear_ab);
            if (rowLinearAb == null) {
                break missingId;
            }

            id = R.id.row_linear_ac;
            AutoLinearLayout rowLinearAc = ViewFinder.findView(rootView, R.id.row_linear_ac);
            if (rowLinearAc == null) {
                break missingId;
            }

            id = R.id.row_linear_ad;
            AutoLinearLayout rowLinearAd = ViewFinder.findView(rootView, R.id.row_linear_ad);
            if (rowLinearAd == null) {
                break missingId;
            }

            id = R.id.row_linear_ae;
            AutoLinearLayout rowLinearAe = ViewFinder.findView(rootView, R.id.row_linear_ae);
            if (rowLinearAe == null) {
                break missingId;
            }

            id = R.id.row_linear_af;
            AutoLinearLayout rowLinearAf = ViewFinder.findView(rootView, R.id.row_linear_af);
            if (rowLinearAf == null) {
                break missingId;
            }

            id = R.id.row_linear_ag;
            AutoLinearLayout rowLinearAg = ViewFinder.findView(rootView, R.id.row_linear_ag);
            if (rowLinearAg == null) {
                break missingId;
            }

            id = R.id.row_linear_ah;
            AutoLinearLayout rowLinearAh = ViewFinder.findView(rootView, R.id.row_linear_ah);
            if (rowLinearAh == null) {
                break missingId;
            }

            id = R.id.row_linear_ai;
            AutoLinearLayout rowLinearAi = ViewFinder.findView(rootView, R.id.row_linear_ai);
            if (rowLinearAi == null) {
                break missingId;
            }

            id = R.id.row_linear_aj;
            AutoLinearLayout rowLinearAj = ViewFinder.findView(rootView, R.id.row_linear_aj);
            if (rowLinearAj == null) {
                break missingId;
            }

            id = R.id.row_linear_ak;
            AutoLinearLayout rowLinearAk = ViewFinder.findView(rootView, R.id.row_linear_ak);
            if (rowLinearAk == null) {
                break missingId;
            }

            id = R.id.row_linear_al;
            AutoLinearLayout rowLinearAl = ViewFinder.findView(rootView, R.id.row_linear_al);
            if (rowLinearAl == null) {
                break missingId;
            }

            // The divider is looked up as a plain View, so this step fails only when the ID is
            // absent, never because of the view's class.
            id = R.id.divider_view;
            View dividerView = ViewFinder.findView(rootView, R.id.divider_view);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findView(rootView, R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.banner_relative;
            AutoRelativeLayout bannerRelative = ViewFinder.findView(rootView, R.id.banner_relative);
            if (bannerRelative == null) {
                break missingId;
            }

            id = R.id.recycler_first;
            RecyclerView recyclerFirst = ViewFinder.findView(rootView, R.id.recycler_first);
            if (recyclerFirst == null) {
                break missingId;
            }

            id = R.id.recycler_second;
            RecyclerView recyclerSecond = ViewFinder.findView(rootView, R.id.recycler_second);
            if (recyclerSecond == null) {
                break missingId;
            }

            // The TextView lookups follow the same pattern as the rows: the ID is recorded, the
            // view is looked up, and a null result ends the block.
            id = R.id.text_r;
            TextView textR = ViewFinder.findView(rootView, R.id.text_r);
            if (textR == null) {
                break missingId;
            }

            id = R.id.text_s;
            TextView textS = ViewFinder.findView(rootView, R.id.text_s);
            if (textS == null) {
                break missingId;
            }

            id = R.id.text_t;
            TextView textT = ViewFinder.findView(rootView, R.id.text_t);
            if (textT == null) {
                break missingId;
            }

            id = R.id.text_u;
            TextView textU = ViewFinder.findView(rootView, R.id.text_u);
            if (textU == null) {
                break missingId;
            }

            id = R.id.text_v;
            TextView textV = ViewFinder.findView(rootView, R.id.text_v);
            if (textV == null) {
                break missingId;
            }

            id = R.id.text_w;
            TextView textW = ViewFinder.findView(rootView, R.id.text_w);
            if (textW == null) {
                break missingId;
            }

            id = R.id.text_x;
            TextView textX = ViewFinder.findView(rootView, R.id.text_x);
            if (textX == null) {
                break missingId;
            }

            id = R.id.text_y;
            TextView textY = ViewFinder.findView(rootView, R.id.text_y);
            if (textY == null) {
                break missingId;
            }

            id = R.id.text_z;
            TextView textZ = ViewFinder.findView(rootView, R.id.text_z);
            if (textZ == null) {
                break missingId;
            }

            id = R.id.text_a0;
            TextView textA0 = ViewFinder.findView(rootView, R.id.text_a0);
            if (textA0 == null) {
                break missingId;
            }

            id = R.id.text_b0;
            TextView textB0 = ViewFinder.findView(rootView, R.id.text_b0);
            if (textB0 == null) {
                break missingId;
            }

            id = R.id.text_c0;
            TextView textC0 = ViewFinder.findView(rootView, R.id.text_c0);
            if (textC0 == null) {
                break missingId;
            }

            id = R.id.text_d0;
            TextView textD0 = ViewFinder.findView(rootView, R.id.text_d0);
            if (textD0 == null) {
                break missingId;
            }

            id = R.id.text_e0;
            TextView textE0 = ViewFinder.findView(rootView, R.id.text_e0);
            if (textE0 == null) {
                break missingId;
            }

            id = R.id.text_f0;
            TextView textF0 = ViewFinder.findView(rootView, R.id.text_f0);
            if (textF0 == null) {
                break missingId;
            }

            id = R.id.text_g0;
            TextView textG0 = ViewFinder.findView(rootView, R.id.text_g0);
            if (textG0 == null) {
                break missingId;
            }

            id = R.id.text_h0;
            TextView textH0 = ViewFinder.findView(rootView, R.id.text_h0);
            if (textH0 == null) {
                break missingId;
            }

            id = R.id.text_i0;
            TextView textI0 = ViewFinder.findView(rootView, R.id.text_i0);
            if (textI0 == null) {
                break missingId;
            }

            id = R.id.text_j0;
            TextView textJ0 = ViewFinder.findView(rootView, R.id.text_j0);
            if (textJ0 == null) {
                break missingId;
            }

            id = R.id.text_k0;
            TextView textK0 = ViewFinder.findView(rootView, R.id.text_k0);
            if (textK0 == null) {
                break missingId;
            }

            id = R.id.text_l0;
            TextView textL0 = ViewFinder.findView(rootView, R.id.text_l0);
            if (textL0 == null) {
                break missingId;
            }

            id = R.id.text_m0;
            TextView textM0 = ViewFinder.findView(rootView, R.id.text_m0);
            if (textM0 == null) {
                break missingId;
            }

            id = R.id.text_n0;
            TextView textN0 = ViewFinder.findView(rootView, R.id.text_n0);
            if (textN0 == null) {
                break missingId;
            }

            id = R.id.text_o0;
            TextView textO0 = ViewFinder.findView(rootView, R.id.text_o0);
            if (textO0 == null) {
                break missingId;
            }

            id = R.id.text_p0;
            TextView textP0 = ViewFinder.findView(rootView, R.id.text_p0);
            if (textP0 == null) {
                break missingId;
            }

            id = R.id.text_q0;
            TextView textQ0 = ViewFinder.findView(rootView, R.id.text_q0);
            if (textQ0 == null) {
                break missingId;
            }

            id = R.id.text_r0;
            TextView textR0 = ViewFinder.findView(rootView, R.id.text_r0);
            if (textR0 == null) {
                break missingId;
            }

            id = R.id.text_s0;
            TextView textS0 = ViewFinder.findView(rootView, R.id.text_s0);
            if (textS0 == null) {
                break missingId;
            }

            id = R.id.text_t0;
            TextView textT0 = ViewFinder.findView(rootView, R.id.text_t0);
            if (textT0 == null) {
                break missingId;
            }

            id = R.id.text_u0;
            TextView textU0 = ViewFinder.findView(rootView, R.id.text_u0);
            if (textU0 == null) {
                break missingId;
            }

            id = R.id.text_v0;
            TextView textV0 = ViewFinder.findView(rootView, R.id.text_v0);
            if (textV0 == null) {
                break missingId;
            }

            id = R.id.text_w0;
            TextView textW0 = ViewFinder.findView(rootView, R.id.text_w0);
            if (textW0 == null) {
                break missingId;
            }

            id = R.id.text_x0;
            TextView textX0 = ViewFinder.findView(rootView, R.id.text_x0);
            if (textX0 == null) {
                break missingId;
            }

            id = R.id.text_y0;
            TextView textY0 = ViewFinder.findView(rootView, R.id.text_y0);
            if (textY0 == null) {
                break missingId;
            }

            id = R.id.text_z0;
            TextView textZ0 = ViewFinder.findView(rootView, R.id.text_z0);
            if (textZ0 == null) {
                break missingId;
            }

            id = R.id.text_aa0;
            TextView textAa0 = ViewFinder.findView(rootView, R.id.text_aa0);
            if (textAa0 == null) {
                break missingId;
            }

            id = R.id.text_bb0;
            TextView textBb0 = ViewFinder.findView(rootView, R.id.text_bb0);
            if (textBb0 == null) {
                break missingId;
            }

            id = R.id.text_cc0;
            TextView textCc0 = ViewFinder.findView(rootView, R.id.text_cc0);
            if (textCc0 == null) {
                break missingId;
            }

            id = R.id.text_dd0;
            TextView textDd0 = ViewFinder.findView(rootView, R.id.text_dd0);
            if (textDd0 == null) {
                break missingId;
            }

            id = R.id.text_ee0;
            TextView textEe0 = ViewFinder.findView(rootView, R.id.text_ee0);
            if (textEe0 == null) {
                break missingId;
            }

            id = R.id.text_ff0;
            TextView textFf0 = ViewFinder.findView(rootView, R.id.text_ff0);
            if (textFf0 == null) {
                break missingId;
            }

            id = R.id.text_gg0;
            TextView textGg0 = ViewFinder.findView(rootView, R.id.text_gg0);
            if (textGg0 == null) {
                break missingId;
            }

            id = R.id.text_hh0;
            TextView textHh0 = ViewFinder.findView(rootView, R.id.text_hh0);
            if (textHh0 == null) {
                break missingId;
            }

            id = R.id.text_ii0;
            TextView textIi0 = ViewFinder.findView(rootView, R.id.text_ii0);
            if (textIi0 == null) {
                break missingId;
            }

            id = R.id.text_jj0;
            TextView textJj0 = ViewFinder.findView(rootView, R.id.text_jj0);
            if (textJj0 == null) {
                break missingId;
            }

            id = R.id.text_kk0;
            TextView textKk0 = ViewFinder.findView(rootView, R.id.text_kk0);
            if (textKk0 == null) {
                break missingId;
            }

            id = R.id.text_ll0;
            TextView textLl0 = ViewFinder.findView(rootView, R.id.text_ll0);
            if (textLl0 == null) {
                break missingId;
            }

            id = R.id.text_mm0;
            TextView textMm0 = ViewFinder.findView(rootView, R.id.text_mm0);
            if (textMm0 == null) {
                break missingId;
            }

            id = R.id.text_nn0;
            TextView textNn0 = ViewFinder.findView(rootView, R.id.text_nn0);
            if (textNn0 == null) {
                break missingId;
            }

            id = R.id.text_oo0;
            TextView textOo0 = ViewFinder.findView(rootView, R.id.text_oo0);
            if (textOo0 == null) {
                break missingId;
            }

            id = R.id.text_pp0;
            TextView textPp0 = ViewFinder.findView(rootView, R.id.text_pp0);
            if (textPp0 == null) {
                break missingId;
            }

            id = R.id.text_qq0;
            TextView textQq0 = ViewFinder.findView(rootView, R.id.text_qq0);
            if (textQq0 == null) {
                break missingId;
            }

            id = R.id.text_rr0;
            TextView textRr0 = ViewFinder.findView(rootView, R.id.text_rr0);
            if (textRr0 == null) {
                break missingId;
            }

            id = R.id.text_ss0;
            TextView textSs0 = ViewFinder.findView(rootView, R.id.text_ss0);
            if (textSs0 == null) {
                break missingId;
            }

            id = R.id.text_tt0;
            TextView textTt0 = ViewFinder.findView(rootView, R.id.text_tt0);
            if (textTt0 == null) {
                break missingId;
            }

            id = R.id.icon_image_second;
            ImageView iconImageSecond = ViewFinder.findView(rootView, R.id.icon_image_second);
            if (iconImageSecond == null) {
                break missingId;
            }

            // This is the last lookup; only when it succeeds does control reach the return, so
            // every constructor argument is then non-null.
            id = R.id.banner;
            XBanner banner = ViewFinder.findView(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeds. A root that is not an
            // AutoFrameLayout but holds all the IDs fails here with a ClassCastException, not with
            // the missing-view NullPointerException below.
            return new HomeLayoutBinding((AutoFrameLayout) rootView, autoCard, cardOne,
                    cardTwo, cardThree, cardFour, cardFive, cardSix, iconImage, rowLinearJ,
                    rowLinearK, rowLinearL, rowLinearM, rowLinearN, rowLinearO, rowLinearP,
                    rowLinearQ, rowLinearR, rowLinearS, rowLinearT, rowLinearU, rowLinearV,
                    rowLinearW, rowLinearX, cardY, rowLinearZ, rowLinearAa, rowLinearAb,
                    rowLinearAc, rowLinearAd, rowLinearAe, rowLinearAf, rowLinearAg, rowLinearAh,
                    rowLinearAi, rowLinearAj, rowLinearAk, rowLinearAl, dividerView, refreshLayout,
                    bannerRelative, recyclerFirst, recyclerSecond, textR, textS, textT, textU,
                    textV, textW, textX, textY, textZ, textA0, textB0, textC0, textD0, textE0,
                    textF0, textG0, textH0, textI0, textJ0, textK0, textL0, textM0, textN0, textO0,
                    textP0, textQ0, textR0, textS0, textT0, textU0, textV0, textW0, textX0, textY0,
                    textZ0, textAa0, textBb0, textCc0, textDd0, textEe0, textFf0, textGg0, textHh0,
                    textIi0, textJj0, textKk0, textLl0, textMm0, textNn0, textOo0, textPp0, textQq0,
                    textRr0, textSs0, textTt0, iconImageSecond, banner);
        }
        // Reached only by a break out of the labeled block, so id always holds the ID of the first
        // view that was not found. getResourceName turns it into the full resource name for the
        // message, and throws Resources.NotFoundException instead if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name, so callers that catch it see one failure per bind, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
