package com.brinora.ui.interfaces;

import com.brinora.data.model.PaymentMembershipPlans;

/** A membership plan was chosen in the plan list. */
public interface OnSelectedPlanListener {
    void onSelectedPlan(PaymentMembershipPlans plan);
}
