// Stand-in for Razorpay of Razorpay's custom-UI payment SDK (not served by any registry). The app only
// declares a field of this type and never creates one: the stand-in has no members, and no payment can
// be made or completed through it.
package com.razorpay;

public class Razorpay extends BaseRazorpay {
}
