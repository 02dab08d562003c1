/*
 * Wraps the activity_qualification_certificate layout so callers get typed references to its views
 * instead of calling findViewById themselves. Callers use inflate, or bind for an already inflated
 * view. inflate loads the layout and then calls bind. bind looks up every required child in a
 * fixed order and passes them positionally to the constructor. The constructor stores them in
 * final fields whose names differ from the resource ids, so the id each field holds is only
 * visible by following bind's lookup into the constructor's assignments. If a view is missing,
 * bind throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Instances never change after construction: every field is final and set once in the constructor.
 * bind and the two inflate methods are the only places in this file that build one.
 */
public final class ActivityQualificationCertificateBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to
   * AutoRelativeLayout to fill this field.
   */
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * The six cards map to ids as follows: cardOne cv_card_positive, cardTwo cv_card_reversal,
   * cardThree cv_driver_license, cardFour cv_driver_license_2, cardSix
   * cv_electronic_driver_license, cardFive cv_head_portrait.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardSix;

  @NonNull
  public final CardView cardFive;

  /**
   * Text inputs: editThree holds et_address, editFour holds et_remarks and editTwo holds
   * et_user_name.
   */
  @NonNull
  public final EditText editThree;

  @NonNull
  public final EditText editFour;

  @NonNull
  public final EditText editTwo;

  /**
   * Declared as an EditText, not a TextView, and bound to et_user_phone.
   */
  @NonNull
  public final EditText labelSix;

  /**
   * Binding of the include_title view, built by passing that view to ItemInfoBinding.bind.
   */
  @NonNull
  public final ItemInfoBinding includedBar;

  /**
   * imageSeventeen holds iv_card_positive and imageEighteen holds iv_card_reversal.
   */
  @NonNull
  public final ImageView imageSeventeen;

  @NonNull
  public final ImageView imageEighteen;

  /**
   * The four close icons: imageNineteen iv_close_education, imageTwenty iv_close_name,
   * imageTwentyTwo iv_close_phone, imageTwentyOne iv_close_remarks.
   */
  @NonNull
  public final ImageView imageNineteen;

  @NonNull
  public final ImageView imageTwenty;

  @NonNull
  public final ImageView imageTwentyTwo;

  @NonNull
  public final ImageView imageTwentyOne;

  /**
   * The six delete icons, in field order: imageOne, imageTwo, imageThirteen, imageFourteen,
   * imageSixteen and imageFifteen. They hold iv_delete_card_positive, _card_reversal,
   * _driver_license, _driver_license_2, _electronic_driver_license and _head_portrait
   * respectively.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThirteen;

  @NonNull
  public final ImageView imageFourteen;

  @NonNull
  public final ImageView imageSixteen;

  @NonNull
  public final ImageView imageFifteen;

  /**
   * imageSeven iv_driver_license, imageEight iv_driver_license_2, imageNine
   * iv_electronic_driver_license, imageTen iv_head_portrait.
   */
  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  /**
   * The six select icons in field order, imageTwelve through ivTenDia, hold
   * iv_select_card_positive, _card_reversal, _driver_license, _driver_license_2,
   * _electronic_driver_license and _head_portrait respectively.
   */
  @NonNull
  public final ImageView imageTwelve;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView ivTenDia;

  /**
   * rowTwo ll_close_education, rowThree ll_close_name, rowOne ll_close_phone, rowFour
   * ll_close_remarks, rowFive ll_location.
   */
  @NonNull
  public final AutoLinearLayout rowTwo;

  @NonNull
  public final AutoLinearLayout rowThree;

  @NonNull
  public final AutoLinearLayout rowOne;

  @NonNull
  public final AutoLinearLayout rowFour;

  @NonNull
  public final AutoLinearLayout rowFive;

  /**
   * layoutElevenDia holds ll_ok, layoutFifteenDia ll_title and layoutFiveDia ll_vehicle_type.
   */
  @NonNull
  public final AutoLinearLayout layoutElevenDia;

  @NonNull
  public final AutoLinearLayout layoutFifteenDia;

  @NonNull
  public final AutoLinearLayout layoutFiveDia;

  /**
   * Text views: labelFive tv_card_positive, editOne tv_card_reversal, labelNine tv_driver_license,
   * labelEight tv_driver_license_2, labelOne tv_education, labelTwo tv_electronic_driver_license,
   * labelThree tv_head_portrait, labelFour tv_pay_ok, labelSeven tv_price.
   */
  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView editOne;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelSeven;

  /**
   * Arguments are positional and most share a type: 6 cards, 4 edit texts, 22 image views, 8
   * layouts and 9 text views. Swapping two of one type still compiles but wires the wrong view, so
   * this order must match the call in bind exactly.
   */
  public ActivityQualificationCertificateBinding(@NonNull AutoRelativeLayout rootView, @NonNull CardView aspectOne,
      @NonNull CardView aspectTwo, @NonNull CardView brightnessOne, @NonNull CardView colorOne,
      @NonNull CardView conductivityOne, @NonNull CardView ecmRadio, @NonNull EditText edtPower,
      @NonNull EditText edtStorageTime, @NonNull EditText edtTransmissionFrequency,
      @NonNull EditText edtTransmissionFrequencyUnits, @NonNull ItemInfoBinding includeBar,
      @NonNull ImageView ivButtonDel, @NonNull ImageView ivButtonSet,
      @NonNull ImageView ivEightDia, @NonNull ImageView ivEightPic,
      @NonNull ImageView ivElevenDia, @NonNull ImageView ivFifteenDia,
      @NonNull ImageView ivFifteenPic, @NonNull ImageView ivFiveDia,
      @NonNull ImageView ivFivePic, @NonNull ImageView ivFiveteenDia,
      @NonNull ImageView ivFourDia, @NonNull ImageView ivFourPic,
      @NonNull ImageView ivFourteenDia, @NonNull ImageView ivFourteenPic,
      @NonNull ImageView ivImgFive, @NonNull ImageView ivNineDia,
      @NonNull ImageView ivNinePic, @NonNull ImageView ivSeventeenDia,
      @NonNull ImageView ivSeventeenPic, @NonNull ImageView ivSixteenDia,
      @NonNull ImageView ivSteeenDia, @NonNull ImageView ivTenDia,
      @NonNull AutoLinearLayout layoutAspect,
      @NonNull AutoLinearLayout layoutBrightness, @NonNull AutoLinearLayout layoutColor,
      @NonNull AutoLinearLayout layoutConductivity, @NonNull AutoLinearLayout layoutEightDia,
      @NonNull AutoLinearLayout layoutElevenDia, @NonNull AutoLinearLayout layoutFifteenDia,
      @NonNull AutoLinearLayout layoutFiveDia, @NonNull TextView tvEightDia,
      @NonNull TextView tvElevenDia, @NonNull TextView tvFifteenDia, @NonNull TextView tvFiveDia,
      @NonNull TextView tvFiveteenDia, @NonNull TextView tvFourDia,
      @NonNull TextView tvFourteenDia, @NonNull TextView tvNineDia,
      @NonNull TextView tvSeventeenDia) {
    // No null checks run here; @NonNull only annotates. bind is what guarantees non-null
    // arguments, by throwing before it reaches this constructor.
    this.rootView = rootView;
    this.cardOne = aspectOne;
    this.cardTwo = aspectTwo;
    this.cardThree = brightnessOne;
    this.cardFour = colorOne;
    this.cardSix = conductivityOne;
    this.cardFive = ecmRadio;
    this.editThree = edtPower;
    this.editFour = edtStorageTime;
    this.editTwo = edtTransmissionFrequency;
    this.labelSix = edtTransmissionFrequencyUnits;
    this.includedBar = includeBar;
    this.imageSeventeen = ivButtonDel;
    this.imageEighteen = ivButtonSet;
    this.imageNineteen = ivEightDia;
    this.imageTwenty = ivEightPic;
    this.imageTwentyTwo = ivElevenDia;
    this.imageTwentyOne = ivFifteenDia;
    this.imageOne = ivFifteenPic;
    this.imageTwo = ivFiveDia;
    this.imageThirteen = ivFivePic;
    this.imageFourteen = ivFiveteenDia;
    this.imageSixteen = ivFourDia;
    this.imageFifteen = ivFourPic;
    this.imageSeven = ivFourteenDia;
    this.imageEight = ivFourteenPic;
    this.imageNine = ivImgFive;
    this.imageTen = ivNineDia;
    this.imageTwelve = ivNinePic;
    this.imageEleven = ivSeventeenDia;
    this.imageFour = ivSeventeenPic;
    this.imageFive = ivSixteenDia;
    this.imageSix = ivSteeenDia;
    this.ivTenDia = ivTenDia;
    this.rowTwo = layoutAspect;
    this.rowThree = layoutBrightness;
    this.rowOne = layoutColor;
    this.rowFour = layoutConductivity;
    this.rowFive = layoutEightDia;
    this.layoutElevenDia = layoutElevenDia;
    this.layoutFifteenDia = layoutFifteenDia;
    this.layoutFiveDia = layoutFiveDia;
    this.labelFive = tvEightDia;
    this.editOne = tvElevenDia;
    this.labelNine = tvFifteenDia;
    this.labelEight = tvFiveDia;
    this.labelOne = tvFiveteenDia;
    this.labelTwo = tvFourDia;
    this.labelThree = tvFourteenDia;
    this.labelFour = tvNineDia;
    this.labelSeven = tvSeventeenDia;
  }

  /**
   * Returns the same root stored at construction. A caller typically passes it to setContentView
   * or adds it to a parent.
   */
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root element's layout_ attributes
   * against, and the result is left unattached.
   */
  @NonNull
  public static ActivityQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams from it.
    // inflate then returns the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_qualification_certificate, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so the views bind finds are already in the parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_qualification_certificate, since lookups only search
   * below it and the result is cast to AutoRelativeLayout.
   */
  @NonNull
  public static ActivityQualificationCertificateBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call. id
    // still holds the id that failed, and that value is what the error path after the block
    // reports.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is named. For example, if
      // both et_address and tv_price are absent, the message names et_address, because its check
      // runs first and stops the rest.
      id = R.id.cv_card_positive;
      CardView aspectOne = ViewBindings.findChildViewById(rootView, id);
      if (aspectOne == null) {
        break missingId;
      }

      id = R.id.cv_card_reversal;
      CardView aspectTwo = ViewBindings.findChildViewById(rootView, id);
      if (aspectTwo == null) {
        break missingId;
      }

      id = R.id.cv_driver_license;
      CardView brightnessOne = ViewBindings.findChildViewById(rootView, id);
      if (brightnessOne == null) {
        break missingId;
      }

      id = R.id.cv_driver_license_2;
      CardView colorOne = ViewBindings.findChildViewById(rootView, id);
      if (colorOne == null) {
        break missingId;
      }

      id = R.id.cv_electronic_driver_license;
      CardView conductivityOne = ViewBindings.findChildViewById(rootView, id);
      if (conductivityOne == null) {
        break missingId;
      }

      id = R.id.cv_head_portrait;
      CardView ecmRadio = ViewBindings.findChildViewById(rootView, id);
      if (ecmRadio == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText edtPower = ViewBindings.findChildViewById(rootView, id);
      if (edtPower == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText edtStorageTime = ViewBindings.findChildViewById(rootView, id);
      if (edtStorageTime == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText edtTransmissionFrequency = ViewBindings.findChildViewById(rootView, id);
      if (edtTransmissionFrequency == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText edtTransmissionFrequencyUnits = ViewBindings.findChildViewById(rootView, id);
      if (edtTransmissionFrequencyUnits == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Only a plain View is needed for the include, because it is handed straight to
      // ItemInfoBinding.bind rather than stored itself.
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      // The include is bound immediately after its own lookup succeeds, before any of the later
      // image, layout or text lookups run.
      ItemInfoBinding binding_includeBar = ItemInfoBinding.bind(includeBar);

      id = R.id.iv_card_positive;
      ImageView ivButtonDel = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonDel == null) {
        break missingId;
      }

      id = R.id.iv_card_reversal;
      ImageView ivButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonSet == null) {
        break missingId;
      }

      id = R.id.iv_close_education;
      ImageView ivEightDia = ViewBindings.findChildViewById(rootView, id);
      if (ivEightDia == null) {
        break missingId;
      }

      id = R.id.iv_close_name;
      ImageView ivEightPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEightPic == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      ImageView ivElevenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivElevenDia == null) {
        break missingId;
      }

      id = R.id.iv_close_remarks;
      ImageView ivFifteenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivFifteenDia == null) {
        break missingId;
      }

      id = R.id.iv_delete_card_positive;
      ImageView ivFifteenPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFifteenPic == null) {
        break missingId;
      }

      id = R.id.iv_delete_card_reversal;
      ImageView ivFiveDia = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveDia == null) {
        break missingId;
      }

      id = R.id.iv_delete_driver_license;
      ImageView ivFivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivFivePic == null) {
        break missingId;
      }

      id = R.id.iv_delete_driver_license_2;
      ImageView ivFiveteenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveteenDia == null) {
        break missingId;
      }

      id = R.id.iv_delete_electronic_driver_license;
      ImageView ivFourDia = ViewBindings.findChildViewById(rootView, id);
      if (ivFourDia == null) {
        break missingId;
      }

      id = R.id.iv_delete_head_portrait;
      ImageView ivFourPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFourPic == null) {
        break missingId;
      }

      id = R.id.iv_driver_license;
      ImageView ivFourteenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivFourteenDia == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_2;
      ImageView ivFourteenPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFourteenPic == null) {
        break missingId;
      }

      id = R.id.iv_electronic_driver_license;
      ImageView ivImgFive = ViewBindings.findChildViewById(rootView, id);
      if (ivImgFive == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivNineDia = ViewBindings.findChildViewById(rootView, id);
      if (ivNineDia == null) {
        break missingId;
      }

      id = R.id.iv_select_card_positive;
      ImageView ivNinePic = ViewBindings.findChildViewById(rootView, id);
      if (ivNinePic == null) {
        break missingId;
      }

      id = R.id.iv_select_card_reversal;
      ImageView ivSeventeenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivSeventeenDia == null) {
        break missingId;
      }

      id = R.id.iv_select_driver_license;
      ImageView ivSeventeenPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSeventeenPic == null) {
        break missingId;
      }

      id = R.id.iv_select_driver_license_2;
      ImageView ivSixteenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivSixteenDia == null) {
        break missingId;
      }

      id = R.id.iv_select_electronic_driver_license;
      ImageView ivSteeenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivSteeenDia == null) {
        break missingId;
      }

      id = R.id.iv_select_head_portrait;
      ImageView ivTenDia = ViewBindings.findChildViewById(rootView, id);
      if (ivTenDia == null) {
        break missingId;
      }

      id = R.id.ll_close_education;
      AutoLinearLayout layoutAspect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAspect == null) {
        break missingId;
      }

      id = R.id.ll_close_name;
      AutoLinearLayout layoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightness == null) {
        break missingId;
      }

      id = R.id.ll_close_phone;
      AutoLinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.ll_close_remarks;
      AutoLinearLayout layoutConductivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutConductivity == null) {
        break missingId;
      }

      id = R.id.ll_location;
      AutoLinearLayout layoutEightDia = ViewBindings.findChildViewById(rootView, id);
      if (layoutEightDia == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout layoutElevenDia = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevenDia == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout layoutFifteenDia = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifteenDia == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_type;
      AutoLinearLayout layoutFiveDia = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiveDia == null) {
        break missingId;
      }

      id = R.id.tv_card_positive;
      TextView tvEightDia = ViewBindings.findChildViewById(rootView, id);
      if (tvEightDia == null) {
        break missingId;
      }

      id = R.id.tv_card_reversal;
      TextView tvElevenDia = ViewBindings.findChildViewById(rootView, id);
      if (tvElevenDia == null) {
        break missingId;
      }

      id = R.id.tv_driver_license;
      TextView tvFifteenDia = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenDia == null) {
        break missingId;
      }

      id = R.id.tv_driver_license_2;
      TextView tvFiveDia = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDia == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvFiveteenDia = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveteenDia == null) {
        break missingId;
      }

      id = R.id.tv_electronic_driver_license;
      TextView tvFourDia = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDia == null) {
        break missingId;
      }

      id = R.id.tv_head_portrait;
      TextView tvFourteenDia = ViewBindings.findChildViewById(rootView, id);
      if (tvFourteenDia == null) {
        break missingId;
      }

      id = R.id.tv_pay_ok;
      TextView tvNineDia = ViewBindings.findChildViewById(rootView, id);
      if (tvNineDia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvSeventeenDia = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventeenDia == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AutoRelativeLayout. Any other root type
      // throws ClassCastException only after every lookup has already succeeded.
      return new ActivityQualificationCertificateBinding((AutoRelativeLayout) rootView, aspectOne, aspectTwo, brightnessOne,
          colorOne, conductivityOne, ecmRadio, edtPower, edtStorageTime, edtTransmissionFrequency,
          edtTransmissionFrequencyUnits, binding_includeBar, ivButtonDel, ivButtonSet, ivEightDia,
          ivEightPic, ivElevenDia, ivFifteenDia, ivFifteenPic, ivFiveDia, ivFivePic, ivFiveteenDia,
          ivFourDia, ivFourPic, ivFourteenDia, ivFourteenPic, ivImgFive, ivNineDia, ivNinePic,
          ivSeventeenDia, ivSeventeenPic, ivSixteenDia, ivSteeenDia, ivTenDia, layoutAspect,
          layoutBrightness, layoutColor, layoutConductivity, layoutEightDia, layoutElevenDia,
          layoutFifteenDia, layoutFiveDia, tvEightDia, tvElevenDia, tvFifteenDia, tvFiveDia,
          tvFiveteenDia, tvFourDia, tvFourteenDia, tvNineDia, tvSeventeenDia);
    }
    // Reached only through a break. id holds the failing id, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message carries the resource name, not
    // as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
