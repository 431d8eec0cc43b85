// Stand-in for Freshchat's FreshchatUser (customer-support chat SDK, not served by any registry):
// the user the app names to the support chat.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    public String firstName;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }
}
