/*
 * Maps the views of the fragment_my_layout tree onto typed final fields, so a screen can reach
 * each section and label without its own lookups. The inflate method builds the tree detached,
 * adds it to the parent only when asked, and passes the root to bind. The bind method checks the
 * children by id in a fixed order and hands them by position to the constructor, which also looks
 * up one more view itself. A missing child ends bind with a NullPointerException naming that id,
 * and the root passed in must be an AutoLinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Holds direct references to the views of fragment_my_layout so callers skip repeated lookups.
 * Every field is final and set once in the constructor. Instances come from inflate or bind, which
 * throw rather than build one while any required child is absent.
 */
public final class FragmentMyLayoutBinding {
  /**
   * The layout root itself. bind casts the given view to AutoLinearLayout, so a root of any other
   * type fails with ClassCastException before this is set.
   */
  @NonNull
  public final AutoLinearLayout rootView;

  /**
   * Holds the CardView that bind finds under R.id.cardView. It is the first lookup, so a layout
   * without it fails before any other view is checked.
   */
  @NonNull
  public final CardView layoutAfterSalesBill;

  /**
   * Filled inside the constructor by a findViewById on the root with R.id.billingSection rather
   * than from an argument, so it is the only field whose value the constructor fetches itself.
   */
  @NonNull
  public final View layoutCompanyBilling;

  /**
   * Receives the plain ImageView that bind finds under R.id.imageView, the third lookup.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The eighteen sections share one type, as do the twenty labels below. Only naming ties each
   * field to its view id, so swapping two of them compiles and runs without complaint.
   */
  @NonNull
  public final AutoLinearLayout layoutAllOrders;

  /**
   * Takes the view found under R.id.secondSection. Each section field below takes the next ordinal
   * id in turn, with layoutAllOrders taking the first.
   */
  @NonNull
  public final AutoLinearLayout layoutOrderToBePaid;

  @NonNull
  public final AutoLinearLayout layoutOrderPending;

  @NonNull
  public final AutoLinearLayout layoutOrderProcessing;

  /**
   * Takes the fifth section, R.id.fifthSection, in spite of its name matching no ordinal.
   */
  @NonNull
  public final AutoLinearLayout layoutOrderEvaluate;

  /**
   * Holds the sixth section, the last one looked up before the frame layout.
   */
  @NonNull
  public final AutoLinearLayout layoutMyEvaluate;

  /**
   * This frame layout sits between the sixth and seventh sections in both the constructor and bind
   * argument lists, not after the section group.
   */
  @NonNull
  public final AutoFrameLayout layoutAdministrationCompany;

  /**
   * Takes R.id.seventhSection. A failing seventh lookup is reported only after the frame layout
   * has been found.
   */
  @NonNull
  public final AutoLinearLayout layoutCoupon;

  @NonNull
  public final AutoLinearLayout layoutShoppingCart;

  @NonNull
  public final AutoLinearLayout layoutAddress;

  @NonNull
  public final AutoLinearLayout layoutAboutUs;

  @NonNull
  public final AutoLinearLayout layoutExtraEntry;

  /**
   * Takes R.id.twelfthSection, the twelfth AutoLinearLayout checked in bind.
   */
  @NonNull
  public final AutoLinearLayout layoutSetting;

  @NonNull
  public final AutoLinearLayout layoutBalance;

  @NonNull
  public final AutoLinearLayout layoutBillingManagement;

  @NonNull
  public final AutoLinearLayout layoutInstall;

  @NonNull
  public final AutoLinearLayout layoutAnnualFee;

  @NonNull
  public final AutoLinearLayout layoutMonitor;

  /**
   * Holds the eighteenth and last section. Once it is found, bind moves on to the labels.
   */
  @NonNull
  public final AutoLinearLayout layoutMonitorRenew;

  /**
   * Holds the first label, R.id.firstLabel. The labels follow the same ordinal mapping through
   * tvOrderEvaluateNum2, which takes R.id.twentiethLabel.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Takes the third label, R.id.thirdLabel.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvArrearsAmount;

  @NonNull
  public final TextView tvRenewAmount;

  /**
   * Takes the eighth label, R.id.eighthLabel, which sits between tvRenewAmount and
   * tvMonitorServiceCarUnpaidAmount in both the field and the argument order.
   */
  @NonNull
  public final TextView tvMonitorCarUnpaidAmount;

  @NonNull
  public final TextView tvMonitorServiceCarUnpaidAmount;

  @NonNull
  public final TextView tvAfterAmount;

  /**
   * Holds the eleventh label. The order-count labels come in two runs of four, eleventh to
   * fourteenth and fifteenth to eighteenth, and the evaluate counts sit apart at nineteenth and
   * twentieth.
   */
  @NonNull
  public final TextView tvOrderToBePaidNum;

  @NonNull
  public final TextView tvOrderPendingNum;

  @NonNull
  public final TextView tvOrderProcessingNum;

  @NonNull
  public final TextView tvOrderOtherNum;

  /**
   * Holds the fifteenth label, the first of the second run. It is a separate view from
   * tvOrderToBePaidNum, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvOrderToBePaidNum2;

  @NonNull
  public final TextView tvOrderPendingNum2;

  @NonNull
  public final TextView tvOrderProcessingNum2;

  /**
   * Holds the eighteenth label, the last of the second run of four.
   */
  @NonNull
  public final TextView tvOrderOtherNum2;

  /**
   * Holds the nineteenth label. It comes after both order-count runs rather than beside
   * tvOrderProcessingNum.
   */
  @NonNull
  public final TextView tvOrderEvaluateNum;

  @NonNull
  public final TextView tvOrderEvaluateNum2;

  /**
   * Arguments are positional: the root plus 18 AutoLinearLayout sections, and 20 TextView labels.
   * Swapping any two of the same type still compiles but wires the wrong view to a field, so the
   * call at the end of bind must follow this exact order.
   */
  public FragmentMyLayoutBinding(@NonNull AutoLinearLayout rootLayout, @NonNull CardView cardView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView imageView,
      @NonNull AutoLinearLayout firstSection, @NonNull AutoLinearLayout secondSection,
      @NonNull AutoLinearLayout thirdSection, @NonNull AutoLinearLayout fourthSection,
      @NonNull AutoLinearLayout fifthSection, @NonNull AutoLinearLayout sixthSection,
      @NonNull AutoFrameLayout frameLayout, @NonNull AutoLinearLayout seventhSection,
      @NonNull AutoLinearLayout eighthSection, @NonNull AutoLinearLayout ninthSection,
      @NonNull AutoLinearLayout tenthSection, @NonNull AutoLinearLayout eleventhSection,
      @NonNull AutoLinearLayout twelfthSection, @NonNull AutoLinearLayout thirteenthSection,
      @NonNull AutoLinearLayout fourteenthSection, @NonNull AutoLinearLayout fifteenthSection,
      @NonNull AutoLinearLayout sixteenthSection, @NonNull AutoLinearLayout seventeenthSection,
      @NonNull AutoLinearLayout eighteenthSection, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel,
      @NonNull TextView eighthLabel, @NonNull TextView ninthLabel, @NonNull TextView tenthLabel,
      @NonNull TextView eleventhLabel, @NonNull TextView twelfthLabel,
      @NonNull TextView thirteenthLabel, @NonNull TextView fourteenthLabel,
      @NonNull TextView fifteenthLabel, @NonNull TextView sixteenthLabel,
      @NonNull TextView seventeenthLabel, @NonNull TextView eighteenthLabel,
      @NonNull TextView nineteenthLabel, @NonNull TextView twentiethLabel) {
    // Stores the very object that bind cast, and getRoot hands this reference back unchanged.
    this.rootView = rootLayout;
    // The card argument comes from R.id.cardView, the first view bind requires.
    this.layoutAfterSalesBill = cardView;
    // Runs findViewById over the root's tree while the binding is being built. The result reflects
    // the tree at that moment, and it is the one field the caller does not pass in.
    this.layoutCompanyBilling = rootLayout.findViewById(R.id.billingSection);
    // Gets the plain ImageView argument, which bind finds under R.id.imageView.
    this.ivAvatar = imageView;
    // From here on, the assignments follow parameter order. For example, the fourth section
    // argument, found under R.id.fourthSection, ends up in layoutOrderProcessing.
    this.layoutAllOrders = firstSection;
    this.layoutOrderToBePaid = secondSection;
    this.layoutOrderPending = thirdSection;
    this.layoutOrderProcessing = fourthSection;
    this.layoutOrderEvaluate = fifthSection;
    this.layoutMyEvaluate = sixthSection;
    // Assigns the frame layout between the sixth and seventh sections, matching its place in the
    // parameter list.
    this.layoutAdministrationCompany = frameLayout;
    this.layoutCoupon = seventhSection;
    this.layoutShoppingCart = eighthSection;
    this.layoutAddress = ninthSection;
    this.layoutAboutUs = tenthSection;
    this.layoutExtraEntry = eleventhSection;
    this.layoutSetting = twelfthSection;
    this.layoutBalance = thirteenthSection;
    this.layoutBillingManagement = fourteenthSection;
    this.layoutInstall = fifteenthSection;
    // Gives the sixteenth section, from R.id.sixteenthSection, to layoutAnnualFee.
    this.layoutAnnualFee = sixteenthSection;
    this.layoutMonitor = seventeenthSection;
    this.layoutMonitorRenew = eighteenthSection;
    // Maps the labels by ordinal as well: the first label, from R.id.firstLabel, becomes
    // tvUserName, and the twentieth becomes tvOrderEvaluateNum2.
    this.tvUserName = firstLabel;
    this.tvUserPhone = secondLabel;
    this.tvTotal = thirdLabel;
    this.tvBalance = fourthLabel;
    this.tvFund = fifthLabel;
    this.tvArrearsAmount = sixthLabel;
    // Gives the seventh label to tvRenewAmount, so tvArrearsAmount, the sixth, sits just before it
    // in the order.
    this.tvRenewAmount = seventhLabel;
    this.tvMonitorCarUnpaidAmount = eighthLabel;
    this.tvMonitorServiceCarUnpaidAmount = ninthLabel;
    this.tvAfterAmount = tenthLabel;
    // The eleventh through fourteenth labels fill the first run of order counts.
    this.tvOrderToBePaidNum = eleventhLabel;
    this.tvOrderPendingNum = twelfthLabel;
    this.tvOrderProcessingNum = thirteenthLabel;
    this.tvOrderOtherNum = fourteenthLabel;
    // The fifteenth through eighteenth labels fill the second run, the fields ending in 2.
    this.tvOrderToBePaidNum2 = fifteenthLabel;
    this.tvOrderPendingNum2 = sixteenthLabel;
    this.tvOrderProcessingNum2 = seventeenthLabel;
    this.tvOrderOtherNum2 = eighteenthLabel;
    // The nineteenth and twentieth labels hold the two evaluate counts, placed after both runs.
    this.tvOrderEvaluateNum = nineteenthLabel;
    this.tvOrderEvaluateNum2 = twentiethLabel;
  }

  /**
   * Returns the same root object the binding was created from.
   */
  @NonNull
  public AutoLinearLayout getRoot() {
    // No lookup happens here. The value was fixed at construction and is the view passed to bind
    // or created by inflate.
    return rootView;
  }

  /**
   * Inflation always passes false for attaching, so inflate returns the new root rather than the
   * parent, and bind receives the fragment_my_layout root. Attaching happens afterwards through addView.
   * Passing true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams suited to it from the root's layout
    // attributes, while false keeps the new view detached. A null parent is accepted at this step.
    View root = inflater.inflate(R.layout.fragment_my_layout, parent, false);
    if (attachToParent) {
      // Places the root last among the parent's children and keeps the LayoutParams set during
      // inflation.
      parent.addView(root);
    }
    // Runs bind after any attachment, so if bind throws, the root added above stays in the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated fragment_my_layout root. Throws NullPointerException naming
   * the first required child whose lookup returns null, so no binding is ever returned with a
   * missing view.
   */
  @NonNull
  public static FragmentMyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id always holds the view id currently being looked up, so when a check fails the code after
    // the nested ifs can name exactly that view.
    id = R.id.cardView;
    // The call returns a typed result with no explicit cast. A view of another type under this id
    // throws ClassCastException at this assignment instead of being reported as missing.
    CardView cardView = ViewBindings.findChildViewById(rootView, id);
    // Each null check guards the next lookup. A failure falls out of every enclosing if and goes
    // straight to the throw at the end. When several views are absent, this lookup order decides
    // which one is reported.
    if (cardView != null) {
      // This is the second lookup. If this view and sixthSection were both missing, id would still
      // hold R.id.avatarImage when control leaves the nested ifs, so only that name would appear
      // in the message.
      id = R.id.avatarImage;
      // The view under R.id.avatarImage must be a RoundedImageView, or the implicit cast on this
      // assignment fails.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage != null) {
        id = R.id.imageView;
        // The view under R.id.imageView may be any ImageView subclass, since the declared type is
        // the plain ImageView.
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
          id = R.id.firstSection;
          AutoLinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
          if (firstSection != null) {
            id = R.id.secondSection;
            AutoLinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection != null) {
              id = R.id.thirdSection;
              AutoLinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
              if (thirdSection != null) {
                id = R.id.fourthSection;
                AutoLinearLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
                if (fourthSection != null) {
                  id = R.id.fifthSection;
                  AutoLinearLayout fifthSection = ViewBindings.findChildViewById(rootView, id);
                  if (fifthSection != null) {
                    id = R.id.sixthSection;
                    // The sixth section is the last lookup before the frame layout. If it is
                    // missing, the frame layout is never searched for.
                    AutoLinearLayout sixthSection = ViewBindings.findChildViewById(rootView, id);
                    if (sixthSection != null) {
                      // The frame layout is checked between the sixth and seventh sections,
                      // matching its position in the constructor.
                      id = R.id.frameLayout;
                      // Unlike its neighbours, this lookup expects an AutoFrameLayout, so an
                      // AutoLinearLayout placed under R.id.frameLayout would throw
                      // ClassCastException here.
                      AutoFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                      if (frameLayout != null) {
                        id = R.id.seventhSection;
                        AutoLinearLayout seventhSection = ViewBindings.findChildViewById(rootView, id);
                        if (seventhSection != null) {
                          id = R.id.eighthSection;
                          AutoLinearLayout eighthSection = ViewBindings.findChildViewById(rootView, id);
                          if (eighthSection != null) {
                            id = R.id.ninthSection;
                            AutoLinearLayout ninthSection = ViewBindings.findChildViewById(rootView, id);
                            if (ninthSection != null) {
                              id = R.id.tenthSection;
                              AutoLinearLayout tenthSection = ViewBindings.findChildViewById(rootView, id);
                              if (tenthSection != null) {
                                id = R.id.eleventhSection;
                                AutoLinearLayout eleventhSection = ViewBindings.findChildViewById(rootView, id);
                                if (eleventhSection != null) {
                                  id = R.id.twelfthSection;
                                  AutoLinearLayout twelfthSection = ViewBindings.findChildViewById(rootView, id);
                                  if (twelfthSection != null) {
                                    id = R.id.thirteenthSection;
                                    AutoLinearLayout thirteenthSection = ViewBindings.findChildViewById(rootView, id);
                                    if (thirteenthSection != null) {
                                      id = R.id.fourteenthSection;
                                      AutoLinearLayout fourteenthSection = ViewBindings.findChildViewById(rootView, id);
                                      if (fourteenthSection != null) {
                                        id = R.id.fifteenthSection;
                                        AutoLinearLayout fifteenthSection = ViewBindings.findChildViewById(rootView, id);
                                        if (fifteenthSection != null) {
                                          id = R.id.sixteenthSection;
                                          AutoLinearLayout sixteenthSection = ViewBindings.findChildViewById(rootView, id);
                                          if (sixteenthSection != null) {
                                            id = R.id.seventeenthSection;
                                            AutoLinearLayout seventeenthSection = ViewBindings.findChildViewById(rootView, id);
                                            if (seventeenthSection != null) {
                                              id = R.id.eighteenthSection;
                                              AutoLinearLayout eighteenthSection = ViewBindings.findChildViewById(rootView, id);
                                              if (eighteenthSection != null) {
                                                // Label lookups start only after all eighteen
                                                // sections and the frame layout were found.
                                                id = R.id.firstLabel;
                                                // This is the first of twenty TextView lookups. Any
                                                // TextView subclass, a Button for example, satisfies
                                                // the declared type.
                                                TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (firstLabel != null) {
                                                  id = R.id.secondLabel;
                                                  TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                                                  if (secondLabel != null) {
                                                    id = R.id.thirdLabel;
                                                    TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdLabel != null) {
                                                      id = R.id.fourthLabel;
                                                      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                                                      if (fourthLabel != null) {
                                                        id = R.id.fifthLabel;
                                                        TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (fifthLabel != null) {
                                                          id = R.id.sixthLabel;
                                                          TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
                                                          if (sixthLabel != null) {
                                                            id = R.id.seventhLabel;
                                                            TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (seventhLabel != null) {
                                                              id = R.id.eighthLabel;
                                                              // Because label lookups start after every section, a
                                                              // layout missing both the eighth label and the tenth
                                                              // section reports R.id.tenthSection.
                                                              TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
                                                              if (eighthLabel != null) {
                                                                id = R.id.ninthLabel;
                                                                TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (ninthLabel != null) {
                                                                  id = R.id.tenthLabel;
                                                                  TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                  if (tenthLabel != null) {
                                                                    id = R.id.eleventhLabel;
                                                                    TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (eleventhLabel != null) {
                                                                      id = R.id.twelfthLabel;
                                                                      TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                      if (twelfthLabel != null) {
                                                                        id = R.id.thirteenthLabel;
                                                                        TextView thirteenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (thirteenthLabel != null) {
                                                                          id = R.id.fourteenthLabel;
                                                                          TextView fourteenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                          if (fourteenthLabel != null) {
                                                                            id = R.id.fifteenthLabel;
                                                                            // A layout missing the fifteenth label and nothing
                                                                            // earlier reports R.id.fifteenthLabel, even if later
                                                                            // labels are also absent.
                                                                            TextView fifteenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (fifteenthLabel != null) {
                                                                              id = R.id.sixteenthLabel;
                                                                              TextView sixteenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                              if (sixteenthLabel != null) {
                                                                                id = R.id.seventeenthLabel;
                                                                                TextView seventeenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (seventeenthLabel != null) {
                                                                                  id = R.id.eighteenthLabel;
                                                                                  TextView eighteenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                  if (eighteenthLabel != null) {
                                                                                    id = R.id.nineteenthLabel;
                                                                                    // A layout missing only the last two labels fails
                                                                                    // here and reports R.id.nineteenthLabel, never
                                                                                    // R.id.twentiethLabel.
                                                                                    TextView nineteenthLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (nineteenthLabel != null) {
                                                                                      id = R.id.twentiethLabel;
                                                                                      TextView twentiethLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                      // This is the final check, and only after it does
                                                                                      // bind reach the constructor and return a binding.
                                                                                      if (twentiethLabel != null) {
                                                                                        // Reached only when all 42 lookups returned
                                                                                        // non-null: three views, eighteen sections, the
                                                                                        // frame layout and twenty labels.
                                                                                        return new FragmentMyLayoutBinding((AutoLinearLayout) rootView, cardView,
                                                                                            avatarImage, imageView, firstSection, secondSection, thirdSection,
                                                                                            fourthSection, fifthSection, sixthSection, frameLayout,
                                                                                            seventhSection, eighthSection, ninthSection, tenthSection,
                                                                                            eleventhSection, twelfthSection, thirteenthSection,
                                                                                            fourteenthSection, fifteenthSection, sixteenthSection,
                                                                                            seventeenthSection, eighteenthSection, firstLabel, secondLabel,
                                                                                            thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel,
                                                                                            eighthLabel, ninthLabel, tenthLabel, eleventhLabel, twelfthLabel,
                                                                                            thirteenthLabel, fourteenthLabel, fifteenthLabel, sixteenthLabel,
                                                                                            seventeenthLabel, eighteenthLabel, nineteenthLabel,
                                                                                            twentiethLabel);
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
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable "package:type/name" string for the message. An id
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause, and its message carries the
    // missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
