package com.rennero.xlyk.app.my.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Found by the router through its class name; copies the monthEndTime, expireFlag and companyName
 * extras onto the screen. An absent extra is read as null: the screen tells the expiry notice's
 * opening (expireFlag "1") from the annual-fee list's by that.
 */
public class RenewalDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RenewalDetailsActivity substitute = (RenewalDetailsActivity) target;
    substitute.monthEndTime = substitute.getIntent().getStringExtra("monthEndTime");
    substitute.expireFlag = substitute.getIntent().getStringExtra("expireFlag");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
  }
}
