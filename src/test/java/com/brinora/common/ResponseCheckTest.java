/*
 * Calls the two response checks on the CommonUtilities singleton with literal codes and JSON
 * bodies, then reads Constants.errorMessage after each call. The error text comes out through that
 * shared static, not through the boolean returned.
 */
package com.brinora.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens act on a server answer only when isServiceResponseValidOrNot passes it, and show
 * Constants.errorMessage when it does not (registration pages, horoscope menu, partner preferences).
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseCheckTest {

    @Test
    public void onlyA200AnswerPassesAndOtherwiseTheServerTextIsKeptForTheScreen() {
        CommonUtilities utilities = CommonUtilities.getInstance();
        assertFalse(utilities.isServiceResponseValidOrNot("626", "Session expired"));
        assertEquals("Session expired", Constants.errorMessage);
        assertTrue(utilities.isServiceResponseValidOrNot("200", ""));
        assertEquals("", Constants.errorMessage);
        // A null code and a null text fail without throwing, and errorMessage reads empty
        // afterwards.
        assertFalse(utilities.isServiceResponseValidOrNot(null, null));
        assertEquals("", Constants.errorMessage);
    }

    @Test
    public void registrationAnswerIsReadFromItsMemberBlockWhenTheCodeIsThere() throws Exception {
        CommonUtilities utilities = CommonUtilities.getInstance();
        // Here the code and text sit inside a nested MEMBERPARTLYCASEONEINFO object, and the check
        // finds them there. In the passing case below they are at the top level.
        JSONObject rejected = new JSONObject("{\"MEMBERPARTLYCASEONEINFO\":{\"RESPONSECODE\":\"642\",\"ERRORDESC\":\"E-mail already registered\"}}");
        assertFalse(utilities.isRegistrationServiceResponseValidOrNot(rejected));
        assertEquals("E-mail already registered", Constants.errorMessage);
        assertTrue(utilities.isRegistrationServiceResponseValidOrNot(new JSONObject("{\"RESPONSECODE\":\"200\",\"ERRORDESC\":\"\"}")));
    }
}
