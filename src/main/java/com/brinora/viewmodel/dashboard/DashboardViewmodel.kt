/*
 * Builds the ordered card layout of a dashboard screen from the shared profile data, fetches the
 * data each card needs, and sends every result to observers through java.util.Observable. On
 * ON_CREATE, callApi does one of two things: it reloads the profile first when the refresh flag is
 * set, or it walks a fixed sequence of conditions. Each card that passes gets the next number from
 * a running slot counter and is announced with a placeholder. callRetrofit turns a slot number or
 * fixed id into a request, and onReceiveResult routes the reply back by the same number, so the
 * static slot variables must not change while requests are in flight. clearConstant resets those
 * variables at the start of each build and on ON_DESTROY.
 */
package com.brinora.viewmodel.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent


import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.database.SharedPreferenceDataNew
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.DiscoverModel
import com.brinora.data.model.EditprofileSaveModel
import com.brinora.data.model.PCSModel
import com.brinora.data.model.ProfileInfoModel
import com.brinora.data.model.QuickModel
import com.brinora.data.model.SearchResultsModel
import com.brinora.data.model.WeddingServiceModel
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Collections
import java.util.Observable
import java.util.Random

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Observers receive a DashboardModel, an ErrorHandler or a bare Int. Every notify is preceded by
 * setChanged because Observable ignores notifyObservers while its changed flag is clear, and each
 * delivery clears the flag again.
 */
class DashboardViewmodel : Observable(), ApiRequestListener, LifecycleObserver {
    /**
     * Read once when the instance is created. A later change to SESSPAIDSTATUS does not reach this
     * instance, not even when callApi rebuilds after a profile reload.
     */
    var paid = Constants.SESSPAIDSTATUS.equals("1", true)
    /**
     * True when USER_GENDER is "1", ignoring case. Like paid, it is fixed at construction. It
     * decides which card order callApi follows and which quick counts setProfileCountDetails
     * builds.
     */
    var gender = Constants.USER_GENDER.equals("1", true)
    /**
     * Running slot counter. callApi resets it to 0 and pre-increments it for each card it shows,
     * so the first card gets 1, the next 2, and so on.
     */
    var slotposition = 0
    /**
     * Rebuilt by saveProfileCompleteflags. It holds one entry for each profile section whose
     * completeness flag is still "0".
     */
    var pcsList = ArrayList<PCSModel>()
    /**
     * Rebuilt by setProfileCountDetails before callApi reads its size. Two or more entries show
     * the quick card; fewer entries move the handpicked card up in its place.
     */
    var quickList = ArrayList<QuickModel>()
    /**
     * Rebuilt by setDicoverList just before callApi checks it. An empty list means no discover
     * card.
     */
    var discover = ArrayList<DiscoverModel>()
    private val RetroApiCall: ApiServices
    /**
     * Reused input list for WebServiceUrlParameters. callRetrofit clears it on every call, so its
     * contents describe only the request currently being built.
     */
    private var parameters = ArrayList<String>()
    /**
     * Every call this instance enqueues is added here. clearConstant checks this list to decide
     * whether the shared profile call belongs to this instance.
     */
    val mCallList = ArrayList<Call<*>>()

    /**
     * The slot numbers of the cards in the current build. They are static, so every instance
     * shares them. A value of 0 means the card is not on the dashboard; onReceiveResult and
     * updateDashBoardListResult compare incoming indexes against these values.
     */
    companion object {
        var HOTLINE_TYPE = 0
        var RENEWAL_TYPE = 0
        var QUICK_TYPE = 0
        var HANDPICKED_TYPE = 0
        var ACCEPTED_TYPE = 0
        var WHOVIEWEDME_TYPE = 0
        var COMPATIBLE_TYPE = 0
        var EIPENDING_TYPE = 0
        var JUSTJOINED_TYPE = 0
        var PCS_TYPE = 0
        var PREMIUM_TYPE = 0
        var WHOSHORTLISTED_TYPE = 0
        var DISCOVER_TYPE = 0
        var WHATSAPP_TYPE = 0
        var ASSISTED_TYPE = 0
        var SENDREMAINDER_TYPE = 0
        // Fixed ids for placeholders and for requests that are not slots. callApi can hand out at
        // most 23 slot numbers, so ids of 100 and above never collide with a slot.
        const val DUMMY_TYPE = 101
        const val HORIZONTAL = true
        const val VERTICAL = false
        const val PCS_EDUCATIONDETAIL_TYPE = 201
        const val PCS_OCCUPATIONDETAIL_TYPE = 200
        const val PCS_MOTHER_OCCUPATIONDETAIL_TYPE = 203
        const val PCS_FATHER_OCCUPATIONDETAIL_TYPE = 202
        // Model type used for placeholder cards whose content arrives later, keyed by their slot
        // number.
        const val Loading_TYPE = 100
        // Index of the profile reload request. It is not a slot and is never produced by the slot
        // counter.
        const val Profile_Detail_Count = 204
        // WEDDING_TYPE, EISHORTLISTED_TYPE and DAY_ZERO_TYPE are slot variables like those above
        // and are reset by clearConstant. UPDATEDLISTITEM is reset there too but is not set
        // anywhere in this class.
        var WEDDING_TYPE = 0
        var EISHORTLISTED_TYPE = 0
        var UPDATEDLISTITEM = 0
        var DAY_ZERO_TYPE = 0
    }

    init {
        // Built once per instance against the base URL returned for 0. Every request made by
        // callRetrofit goes through this service.
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    }

    /**
     * Runs on ON_CREATE of the observed lifecycle, and again from onReceiveResult after a
     * successful profile reload. It clears all slot numbers first so each build numbers its cards
     * from 1.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun callApi() {
        clearConstant()
        // When the refresh flag is set, only the profile reload is sent, and the layout is built
        // when its reply arrives. The flag is cleared immediately, so a second ON_CREATE before
        // the reply takes the normal path.
        if (Constants.IS_DASH_REFRESH) {
            callRetrofit(Profile_Detail_Count, "")
            Constants.IS_DASH_REFRESH = false
        } else {
            // Without profile data no cards are announced and no requests are sent.
            if (HomeScreenActivity.profileInfo != null) {
                slotposition = 0
                // Must run before the quick-card check because it fills quickList from the same
                // profile.
                setProfileCountDetails()
                // Example for a paid user with the gender flag false, three quick entries,
                // DASHACCPEN "1" and a positive pending count: hotline is 1, renewal 2, quick 3
                // and pending interest 4. Later cards continue from 5.
                if (paid) {
                    HOTLINE_TYPE = ++slotposition
                    setChanged()
                    // The hotline and renewal cards carry only an empty list and a title.
                    // callRetrofit has no branch for them, so they never get a follow-up request.
                    notifyObservers(DashboardModel(HOTLINE_TYPE, ArrayList<Any>(), true, R.string.dash_hotline_title))
                    RENEWAL_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(RENEWAL_TYPE, ArrayList<Any>(), true, R.string.dash_renewal_text))
                }
                // Exactly one of this card and the early handpicked card below is shown, because
                // the two size checks are complementary.
                if (quickList.size >= 2) {
                    QUICK_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(QUICK_TYPE, quickList, false, R.string.dash_quick_title))
                }

                // The day-zero card needs all of the following: an unpaid user, the registration
                // flag set, and a DASHBOARDMACTHESCOUNT that parses to a positive number.
                if (!paid && Constants.isFromRegistration && HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT!=null && HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT.length> 0 && HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT.toInt() > 0) {
                    DAY_ZERO_TYPE = ++slotposition
                    setChanged()
                    val list = ArrayList<String>().apply { add("") }
                    notifyObservers(DashboardModel(DAY_ZERO_TYPE, list, false, R.string.empty))
                }

                // When the quick card is not shown, the handpicked card takes this early slot. The
                // HANDPICKED_TYPE == 0 checks further down then prevent it from getting a second
                // slot.
                if (quickList.size < 2) {
                    HANDPICKED_TYPE = ++slotposition
                    setChanged()
                    // The placeholder is typed Loading_TYPE rather than with the slot number. The
                    // real card arrives through updateDashBoardListResult, keyed by
                    // HANDPICKED_TYPE.
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), false, R.string.dash_lets_title))
                }
                // Read once here and reused by the mirrored condition further down.
                val dashAccpen: String? = HomeScreenActivity.profileInfo!!.COOKIEINFO.DASHACCPEN
                // For a paid user with the gender flag false and DASHACCPEN equal to 1, the
                // pending-interest card comes before the accepted card. For every other user the
                // accepted card comes first: this branch and the later mirrored one swap the two
                // cards.
                if (paid && !gender && dashAccpen != null && dashAccpen.isNotEmpty() && dashAccpen.toInt() == 1) {
                    val msgReadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.toInt() else 0
                    val msgUnreadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.toInt() else 0
                    val eiContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.toInt() else 0
                    val pmContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.toInt() else 0
                    // The pending count is received messages (read plus unread) minus the two
                    // filtered counts. Example: 5 read and 2 unread, with 3 and 1 filtered, gives
                    // 7 - 4 = 3, so the card is shown. Null or empty fields count as 0.
                    if ((msgReadRec + msgUnreadRec) - (eiContFilterRec + pmContFilterRec) > 0) {
                        EIPENDING_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                    }
                } else {
                    // INTACCEPTSENT must parse to a positive number for the accepted card to
                    // appear.
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.length > 0 && HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.toInt() > 0) {
                        ACCEPTED_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                    }
                }
                // On the gender-false path the who-viewed card sits here. On the gender-true path
                // it sits further down, after the interest cards.
                if (!gender && HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.length > 0 && HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.toInt() > 0) {
                    WHOVIEWEDME_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                }
                // Only paid users get the compatible card. For gender false it is placed here; for
                // gender true it is placed after the completeness and handpicked checks.
                if (!gender && paid) {
                    COMPATIBLE_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                }
                // Same condition as the earlier branch. This branch considers the card that branch
                // skipped: the accepted card when pending went first, or the pending card when
                // accepted went first.
                if (paid && !gender && dashAccpen != null && dashAccpen.isNotEmpty() && dashAccpen.toInt() == 1) {
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.length > 0 && HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.toInt() > 0) {
                        ACCEPTED_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                    }
                } else {
                    val msgReadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.toInt() else 0
                    val msgUnreadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC != null &&  HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.toInt() else 0
                    val eiContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.toInt() else 0
                    val pmContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.toInt() else 0
                    if ((msgReadRec + msgUnreadRec) - (eiContFilterRec + pmContFilterRec) > 0) {
                        EIPENDING_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                    }
                }
                if (gender) {
                    // The who-viewed card for the gender-true path. The gender-false case was
                    // handled above, so at most one who-viewed slot is given.
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.length > 0 && HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.toInt() > 0) {
                        WHOVIEWEDME_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                    }
                }
                // HANDPICKED_TYPE is still 0 only when the quick card took the early slot. An
                // unpaid gender-false user then gets the handpicked card here if
                // DASHBOARDMACTHESCOUNT is positive.
                if (!gender && !paid && HANDPICKED_TYPE == 0) {
                    if (HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT!=null && HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT.length > 0 && HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT.toInt()  > 0) {
                        HANDPICKED_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), false, R.string.empty))
                    }
                }
                // Rebuilds pcsList right before its size decides the just-joined and completeness
                // cards.
                saveProfileCompleteflags()
                // For gender false, the just-joined card needs at least one completeness entry as
                // well as a positive LATESTMACTHESCOUNT. The gender-true paid path further down
                // checks only the count.
                if (!gender && pcsList.size > 0 && HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT!=null && HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.length > 0 && HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.toInt() > 0) {
                    JUSTJOINED_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                }
                // The completeness card is sent with its full list straight away, because its data
                // is local and needs no request.
                if (pcsList.size > 0) {
                    PCS_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(PCS_TYPE, pcsList, true, R.string.dash_pcs_title))
                }
                // The same handpicked rule as the gender-false branch, applied to gender true and
                // placed after the completeness card.
                if (gender && !paid && HANDPICKED_TYPE == 0) {
                    if (HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT!=null && HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT.length > 0 && HomeScreenActivity.profileInfo!!.DASHBOARDMACTHESCOUNT.toInt() > 0 ) {
                        HANDPICKED_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), false, R.string.empty))
                    }
                }
                // The compatible slot for paid gender-true users. The earlier compatible check was
                // limited to gender false, so no user gets it twice.
                if (gender && paid) {
                    COMPATIBLE_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                }
                // Unpaid users get a placeholder for the premium card. Its list comes from the
                // PREMIUM_TYPE request.
                if (!paid) {
                    PREMIUM_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), false, R.string.empty))
                }
                // Fills discover from the profile just before its size is checked.
                setDicoverList()
                if (discover.size > 0) {
                    DISCOVER_TYPE = ++slotposition
                    setChanged()
                    // Like the quick and completeness cards, the discover card is sent with its
                    // data immediately.
                    notifyObservers(DashboardModel(DISCOVER_TYPE, discover, true, R.string.dash_discover_title))
                }
                if (!paid) {
                    // The assisted card needs a non-empty ASSISTEDBANNER, appears only for unpaid
                    // users, and has no request of its own.
                    if (HomeScreenActivity.profileInfo!!.ASSISTEDBANNER!=null && HomeScreenActivity.profileInfo!!.ASSISTEDBANNER.length > 0) {
                        ASSISTED_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(ASSISTED_TYPE, ArrayList<Any>(), true, R.string.empty))

                    }
                }
                // The just-joined card for paid gender-true users. It needs only a positive
                // LATESTMACTHESCOUNT, not completeness entries.
                if (gender && paid) {
                    if (HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT!=null && HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.length > 0 && HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.toInt() > 0) {

                        JUSTJOINED_TYPE = ++slotposition
                        setChanged()
                        notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                    }
                }
                // Sent-message counts, read plus unread. Any positive total shows the reminder
                // card, whatever the user's paid and gender flags.
                val msgReadSent = if ( HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT.toInt() else 0
                val msgUnReadSent = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT.toInt() else 0
                if (msgReadSent + msgUnReadSent > 0) {
                    SENDREMAINDER_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))

                }
                // Paid gender-true users get the who-shortlisted card. Unpaid gender-false users
                // get the interest-shortlisted card. Other users get neither.
                if (gender && paid) {
                    WHOSHORTLISTED_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                }
                if (!gender && !paid) {
                    EISHORTLISTED_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.empty))
                }
                // The wedding card is skipped when isGlobalMatrimony returns true.
                if (!CommonUtilities.isGlobalMatrimony()) {
                    WEDDING_TYPE = ++slotposition
                    setChanged()
                    notifyObservers(DashboardModel(Loading_TYPE, ArrayList<Any>(), true, R.string.dash_wed_title))
                }
                // Only slots 1 to 4 are requested here. callRetrofit looks up which card variable
                // holds each number; slots with no matching branch (hotline, renewal, quick, day
                // zero, completeness, discover, assisted) send nothing.
                for (i in 1..4) {
                    callRetrofit(i, "")
                }
            }
        }

    }

    /**
     * Adds up to four discover entries, each only when its count string is non-empty and not "0".
     * The star entry also needs FEATURESTAR to be "1". The count string is passed on as text,
     * without parsing.
     */
    private fun setDicoverList() {
        discover.clear()
        if (HomeScreenActivity.profileInfo!!.DISCOVERLOCATIONCOUNT!=null && HomeScreenActivity.profileInfo!!.DISCOVERLOCATIONCOUNT.length > 0 && !HomeScreenActivity.profileInfo!!.DISCOVERLOCATIONCOUNT.equals("0")) {
            discover.add(DiscoverModel(R.drawable.icn_near_by, R.string.discover_location, HomeScreenActivity.profileInfo!!.DISCOVERLOCATIONCOUNT, 7))
        }
        if (HomeScreenActivity.profileInfo!!.DISCOVEREDUCATIONCOUNT!=null && HomeScreenActivity.profileInfo!!.DISCOVEREDUCATIONCOUNT.length > 0 && !HomeScreenActivity.profileInfo!!.DISCOVEREDUCATIONCOUNT.equals("0")) {
            discover.add(DiscoverModel(R.drawable.icn_education, R.string.discover_education, HomeScreenActivity.profileInfo!!.DISCOVEREDUCATIONCOUNT, 8))
        }
        if (HomeScreenActivity.profileInfo!!.DISCOVEROCCUPATIONCOUNT!=null && HomeScreenActivity.profileInfo!!.DISCOVEROCCUPATIONCOUNT.length > 0 && !HomeScreenActivity.profileInfo!!.DISCOVEROCCUPATIONCOUNT.equals("0")) {
            discover.add(DiscoverModel(R.drawable.icn_prof, R.string.discover_profession, HomeScreenActivity.profileInfo!!.DISCOVEROCCUPATIONCOUNT, 9))
        }
        if (HomeScreenActivity.profileInfo!!.COOKIEINFO.FEATURESTAR != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.FEATURESTAR.equals("1")) {
            if (HomeScreenActivity.profileInfo!!.DISCOVERSTARCOUNT !=null && HomeScreenActivity.profileInfo!!.DISCOVERSTARCOUNT.length > 0 && !HomeScreenActivity.profileInfo!!.DISCOVERSTARCOUNT.equals("0")) {
                discover.add(DiscoverModel(R.drawable.icn_horoscope, R.string.discover_star, HomeScreenActivity.profileInfo!!.DISCOVERSTARCOUNT, 10))
            }
        }

    }

    /**
     * Fills quickList with count entries chosen by gender and paid. Gender true gets new matches,
     * viewed, accepted and expressed interest. Unpaid gender false gets viewed, shortlisted,
     * accepted, yet-to-respond and expressed interest. Paid gender false gets expressed interest,
     * new matches, viewed and one combined pending total.
     */
    private fun setProfileCountDetails() {
        try {
            if (HomeScreenActivity.profileInfo != null) {
                quickList.clear()
                if ((gender)) {
                    // Count strings are used as text: an empty value or exactly "0" is skipped,
                    // and any other value is shown as given. Computed totals are compared
                    // numerically instead.
                    if (HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT != null) {
                        if (HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.length > 0 && !HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.equals("0")) {
                            quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.toString(), R.string.new_members, R.string.your_preferences, 3, R.drawable.icn_new_maches))
                        }
                    }
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME != null) {
                        if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.length > 0 && !HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.equals("0")) {
                            quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.toString(), R.string.members, R.string.viewed_profile, 2, R.drawable.icn_view))
                        }
                    }
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT != null) {
                        if (HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.length > 0 && !HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.equals("0")) {
                             quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.toString(), R.string.members, R.string.accepted_interest, 15, R.drawable.icn_acc_interest))
                        }
                    }
                    // Example: MESSAGEREADREC 4, MESSAGEUNREADREC 3, EICONTFILTERREC 2 and
                    // PMCONTFILTERREC 1 give 7 - 3 = 4, shown as "4". A zero or negative result
                    // adds no entry.
                    val msgReadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.toInt() else 0
                    val msgUnreadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.toInt() else 0
                    val eiContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.toInt() else 0
                    val pmContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.toInt() else 0
                    val oldCount = msgReadRec + msgUnreadRec
                    val eiCount = eiContFilterRec + pmContFilterRec
                    val expInterest = oldCount - eiCount

                    if (expInterest > 0) {
                        quickList.add(QuickModel(expInterest.toString(), R.string.members, R.string.expressed_interest, 16, R.drawable.icn_ex_interest))
                    }
                } else if (!gender && !paid) {
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME != null) {
                        if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.length > 0 && !HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.equals("0")) {
                            quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.toString(), R.string.members, R.string.viewed_profile, 2, R.drawable.icn_view))
                        }
                    }
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOSHORTLISTEDME != null) {
                        if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOSHORTLISTEDME.length > 0 && !HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOSHORTLISTEDME.equals("0")) {
                            quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOSHORTLISTEDME.toString(), R.string.members, R.string.shorlisted_profile, 1, R.drawable.icn_shortlist))
                        }
                    }
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT != null) {
                        if (HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.length > 0 && !HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.equals("0")) {
                            quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.COOKIEINFO.INTACCEPTSENT.toString(), R.string.members, R.string.accepted_interest, 15, R.drawable.icn_acc_interest))
                        }
                    }
                    val msgReadSent = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT.toInt() else 0
                    val msgUnReadSent = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT.toInt() else 0
                    // Example: 2 read and 1 unread sent messages give a yet-to-respond count of 3.
                    val totalSentCount = msgReadSent + msgUnReadSent
                    if (totalSentCount > 0) {
                        quickList.add(QuickModel(totalSentCount.toString(), R.string.members, R.string.yet_respond, 17, R.drawable.icn_yet_replay))
                    }
                    val msgReadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.toInt() else 0
                    val msgUnreadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.toInt() else 0
                    val eiContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.toInt() else 0
                    val pmContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.toInt() else 0

                    val oldCount = msgReadRec + msgUnreadRec
                    val eiCount = eiContFilterRec + pmContFilterRec
                    val expInterest = oldCount - eiCount


                    if (expInterest > 0) {
                        quickList.add(QuickModel(expInterest.toString(), R.string.members, R.string.expressed_interest, 16, R.drawable.icn_ex_interest))
                    }
                } else {
                    val msgReadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADREC.toInt() else 0
                    val msgUnreadRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADREC.toInt() else 0
                    val eiContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.EICONTFILTERREC.toInt() else 0
                    val pmContFilterRec = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.PMCONTFILTERREC.toInt() else 0

                    val oldCount = msgReadRec + msgUnreadRec
                    val eiCount = eiContFilterRec + pmContFilterRec

                    val expInterest = oldCount - eiCount

                    if (expInterest > 0) {
                        quickList.add(QuickModel(expInterest.toString(), R.string.members, R.string.expressed_interest, 16, R.drawable.icn_ex_interest))
                    }
                    if (HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT != null) {
                        if (HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.length > 0 && !HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.equals("0")) {
                            quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.LATESTMACTHESCOUNT.toString(), R.string.new_members, R.string.your_preferences, 3, R.drawable.icn_new_maches))
                        }
                    }
                    if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME != null) {
                        if (HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.length > 0 && !HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.equals("0")) {
                            quickList.add(QuickModel(HomeScreenActivity.profileInfo!!.COOKIEINFO.WHOVIEWEDME.toString(), R.string.members, R.string.viewed_profile, 2, R.drawable.icn_view))
                        }
                    }
                    val msgUnReadSent = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEUNREADSENT.toInt() else 0
                    val msgReadSent = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.MESSAGEREADSENT.toInt() else 0
                    val photo = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTPHOTOCNT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTPHOTOCNT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTPHOTOCNT.toInt() else 0
                    val phone = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTPHONECNT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTPHONECNT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTPHONECNT.toInt() else 0
                    val hrcpe = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTHOROSCOPECNT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTHOROSCOPECNT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.REQSENTHOROSCOPECNT.toInt() else 0
                    val gphoto = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTPHOTOCNT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTPHOTOCNT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTPHOTOCNT.toInt() else 0
                    val gphone = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTPHONECNT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTPHONECNT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTPHONECNT.toInt() else 0
                    val ghrcpe = if (HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTHOROSCOPECNT != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTHOROSCOPECNT.isNotEmpty()) HomeScreenActivity.profileInfo!!.COOKIEINFO.REQGRANTSENTHOROSCOPECNT.toInt() else 0

                    // Adds sent messages to the sent and granted photo, phone and horoscope
                    // request counts. Example: 1+1+2+0+0+1+0+0 gives 5. Null or empty fields count
                    // as 0.
                    val totalArePending = msgReadSent + msgUnReadSent + photo + phone + hrcpe + gphone + gphoto + ghrcpe
                    if (totalArePending > 0) {
                        quickList.add(QuickModel(totalArePending.toString(), R.string.members, R.string.are_respond, 18, R.drawable.icn_yet_replay))
                    }
                }
            }
        } catch (ne: NumberFormatException) {
            ExceptionTrack.getInstance().TrackLog(ne)
        }

    }

    /**
     * Turns a search reply into the card for the slot it was requested for. A code other than
     * "200", or zero results, sends an ErrorHandler for that slot instead.
     */
    private fun updateDashBoardListResult(response: SearchResultsModel, index: Int) {
        // A non-numeric TOTALRESULTS throws here. onReceiveResult catches it, logs it and reports
        // an error for the slot.
        if (response.RESPONSECODE == "200" && response.TOTALRESULTS.toInt() > 0) {
             // Copied into a new list, so the model does not share the response's own list.
             val searchList = ArrayList(response.SEARCHRES.PROFILE)
            setChanged()
            // The if/else chain compares against slot variables. Unused slots are 0 and incoming
            // indexes are positive, so an unset card type never matches.
            if (index == JUSTJOINED_TYPE) {
                notifyObservers(DashboardModel(index , searchList, true, R.string.dash_just_title, response.TOTALRESULTS))
            } else if (index == HANDPICKED_TYPE) {
                // After registration the handpicked card keeps its placeholder title and carries
                // no total. Otherwise it uses a different title and includes TOTALRESULTS.
                if (Constants.isFromRegistration)
                    notifyObservers(DashboardModel(index, searchList, false, R.string.dash_lets_title))
                else
                    notifyObservers(DashboardModel(index, searchList, false, R.string.dash_ytv_title, response.TOTALRESULTS))
            } else if (index == WHOSHORTLISTED_TYPE) {
                // The who-shortlisted card needs more than one result. Exactly one result is
                // reported as an error for that slot.
                if (response.TOTALRESULTS.toInt() > 1)
                    notifyObservers(DashboardModel(index, searchList, true, R.string.dash_short_title))
                else
                    notifyObservers(ErrorHandler(index, ""))
            } else if (index == EISHORTLISTED_TYPE) {
                // The interest-shortlisted card is shown for any positive total and carries no
                // count.
                notifyObservers(DashboardModel(index, searchList, true, R.string.dash_short_title))
            } else if (index == WHOVIEWEDME_TYPE) {
                notifyObservers(DashboardModel(index, searchList, true, R.string.dash_view_title, response.TOTALRESULTS))
            } else if (index == PREMIUM_TYPE) {
                notifyObservers(DashboardModel(index, searchList, false, R.string.dash_premium_title, response.TOTALRESULTS))
            } else if (index == COMPATIBLE_TYPE) {
                notifyObservers(DashboardModel(index, searchList, true, R.string.dash_exclusive_title, response.TOTALRESULTS))
            }
        } else {
            setChanged()
            notifyObservers(ErrorHandler(index, ""))
        }
    }

      /**
       * Builds the request for a slot number or fixed id and enqueues it with this instance as the
       * listener and the index as the tag. The reply therefore returns to onReceiveResult or
       * onReceiveError with the same index. eduDetailKeys is used only by the four
       * completeness-save branches.
       */
      fun callRetrofit(index: Int, eduDetailKeys: String = "") {
        var registerCall: Call<*>? = null
        // The shared list is cleared first. Each branch then appends values by position, in the
        // order the parameter builder reads them.
        parameters.clear()

        if (index == HANDPICKED_TYPE) {
            parameters.add("1")
            // This local parameters shadows the field. The field list is the input, and the
            // returned map gets an extra Dashboard entry before the call is made.
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 45)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(4), parameters)
        } else if (index == JUSTJOINED_TYPE) {
            parameters.add("1")
            parameters.add("30")
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 50)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(4), parameters)
        } else if (index == ACCEPTED_TYPE) {
            // Positional values for the communication-list call. The inline comments name each
            // position.
            parameters.add(Constants.MATRIID)
            parameters.add(Constants.USER_GENDER)/*type*/
            parameters.add("1")/*sentbox*/
            parameters.add("SMACCEPTED")
            parameters.add("2")/*with photos*/
            parameters.add("Date_Replied DESC")/*orderby order*/
            parameters.add("1")/*page*/
            parameters.add("1")/*per_page*/
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 19)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(18), parameters)
        } else if (index == PCS_OCCUPATIONDETAIL_TYPE) { ///PCS OCCUPATION
            val jsonObject = JSONObject()
            val json = JSONObject()
            val lhcList = ArrayList<String>()
            jsonObject.put("Occupation_Detail", eduDetailKeys)
            json.put("Occupation_Detail", "")
            lhcList.add("")
            parameters.add(jsonObject.toString())
            parameters.add(json.toString())
            parameters.addAll(lhcList)
            // The reply goes to onReceiveResult, which marks OCCUPATIONDETAIL complete when the
            // member reply code is "200".
            registerCall = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20004))
        } else if (index == PCS_MOTHER_OCCUPATIONDETAIL_TYPE) { ///PCS Mother Occupation
            var jsonObject = JSONObject()
            val json = JSONObject()
            val lhcList = ArrayList<String>()
            jsonObject.put("Mother_Occupation",  eduDetailKeys)
            json.put("Mother_Occupation", "")
            lhcList.add("")
            lhcList.add("")
            parameters.add(jsonObject.toString())
            parameters.add(json.toString())
            parameters.addAll(lhcList)
            registerCall = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20005))
        } else if (index == PCS_FATHER_OCCUPATIONDETAIL_TYPE) { ///PCS Father Occupation
            var jsonObject = JSONObject()
            val json = JSONObject()
            val lhcList = ArrayList<String>()
            jsonObject.put("Father_Occupation",  eduDetailKeys)
            json.put("Father_Occupation", "")
            lhcList.add("")
            lhcList.add("")
            parameters.add(jsonObject.toString())
            parameters.add(json.toString())
            parameters.addAll(lhcList)
            registerCall = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20005))
        } else if (index == PCS_EDUCATIONDETAIL_TYPE) { ///PCS Eddcuation
            val jsonObject = JSONObject()
            val json = JSONObject()
            val lhcList = ArrayList<String>()
            jsonObject.put("Education_Detail", eduDetailKeys)
            json.put("Education_Detail", "")
            lhcList.add("")
            parameters.add(jsonObject.toString())
            parameters.add(json.toString())
            parameters.addAll(lhcList)
            registerCall = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20004))
        } else if (index == WHOSHORTLISTED_TYPE) {
            parameters.add("1")
            parameters.add("1")
            // The who-shortlisted and interest-shortlisted requests are identical. Only the index
            // they are tagged with differs, and that index decides how updateDashBoardListResult
            // labels the reply.
            registerCall = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(10), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 10))
        } else if (index == EISHORTLISTED_TYPE) {
            parameters.add("1")
            parameters.add("1")
            registerCall = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(10), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 10))
        } else if (index == WHOVIEWEDME_TYPE) {
            parameters.add("1")
            // The who-viewed, premium and compatible requests each send page "1" and add the
            // Dashboard entry, but use different parameter and URL ids.
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 46)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(40), parameters)
        } else if (index == PREMIUM_TYPE) {
            parameters.add("1")
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 58)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(58), parameters)
        } else if (index == Profile_Detail_Count) {
            // Any earlier profile request in the shared slot is cancelled, whether this instance
            // or another one started it, so only the newest reload can complete.
            if (Constants.profileCall != null) Constants.profileCall!!.cancel()
            parameters.add(Constants.MATRIID)
            parameters.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(CommunityApplication.instance, "Country_Code"))
            parameters.add("1")
            // Stored in the shared Constants.profileCall and enqueued here directly. The final
            // guard skips this index so the call is not enqueued twice.
            Constants.profileCall = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 5))
            mCallList.add(Constants.profileCall)
            RetrofitConnect.getInstance().AddToEnqueue(Constants.profileCall, this, index)
        } else if (index == COMPATIBLE_TYPE) {
            parameters.add("1")
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 59)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(59), parameters)
        } else if (index == SENDREMAINDER_TYPE) {
            parameters.add(Constants.MATRIID)
            parameters.add(Constants.USER_GENDER)/*type*/
            parameters.add("1")/*sentbox*/
            parameters.add("SMPENDING")
            parameters.add("2")/*with photos*/
            // Ordering uses the first value of Constants.sentbox_orderBy.
            parameters.add(Constants.sentbox_orderBy[0])/*orderby order*/
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 19)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(18), parameters)
        } else if (index == EIPENDING_TYPE) {
            parameters.add(Constants.MATRIID)
            parameters.add(Constants.USER_GENDER)/*type*/
            parameters.add("1")/*pageno*/
            parameters.add("10")/*perpage*/
            parameters.add("RMPENDING")
            // Unlike the accepted request, this one asks for ten entries per page and reads from
            // the received side.
            parameters.add("1,2")/*with photos*/
            parameters.add("Date_Received DESC")/*orderby order*/
            var parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20025)
            parameters.put("Dashboard", "NewDashboardRevamp")
            registerCall = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20025), parameters)
        } else if (index == WEDDING_TYPE) {
            parameters.add(Constants.MATRIID)
            // Falls back to a fixed city name when BASICDETAILS or its RESIDING_CITY is null or
            // empty.
            parameters.add(if( (null != HomeScreenActivity.profileInfo!!.BASICDETAILS) && (null != HomeScreenActivity.profileInfo!!.BASICDETAILS.RESIDING_CITY) && (HomeScreenActivity.profileInfo!!.BASICDETAILS.RESIDING_CITY!!.length > 0) )
                HomeScreenActivity.profileInfo!!.BASICDETAILS.RESIDING_CITY else "Chennai")
            registerCall = RetroApiCall.getWeddingService(UrlGenerator.getRetrofitRequestUrlForPost(20108), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20108))
        }

        // An index that matches no branch leaves registerCall null, and nothing is sent.
        if (registerCall != null && index != Profile_Detail_Count) {
            mCallList.add(registerCall)
            RetrofitConnect.getInstance().AddToEnqueue(registerCall, this, index)
        }
    }

    /**
     * Also runs at the start of every callApi. The shared profile call is cancelled only if this
     * instance's mCallList holds it, so a reload started by another instance keeps running. Other
     * calls in mCallList are not cancelled here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearConstant() {
        HOTLINE_TYPE = 0
        RENEWAL_TYPE = 0
        QUICK_TYPE = 0
        HANDPICKED_TYPE = 0
        ACCEPTED_TYPE = 0
        WHOVIEWEDME_TYPE = 0
        COMPATIBLE_TYPE = 0
        EIPENDING_TYPE = 0
        JUSTJOINED_TYPE = 0
        PCS_TYPE = 0
        PREMIUM_TYPE = 0
        WHOSHORTLISTED_TYPE = 0
        DISCOVER_TYPE = 0
        WHATSAPP_TYPE = 0
        ASSISTED_TYPE = 0
        SENDREMAINDER_TYPE = 0
        WEDDING_TYPE = 0
        EISHORTLISTED_TYPE = 0
        UPDATEDLISTITEM = 0
        DAY_ZERO_TYPE = 0
        try {
            if (Constants.profileCall != null && mCallList.contains(Constants.profileCall))
                Constants.profileCall!!.cancel()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * A message of "1" picks the network-error text. Any other value, including null, picks the
     * timeout text for the profile reload and the service-failure text for other requests.
     */
    override fun onReceiveError(index: Int, message: String?) {
        if (index == Profile_Detail_Count) {
            if (message != null && message.equals("1")) {
                setChanged()
                notifyObservers(ErrorHandler(index, R.string.dash_network_error))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, R.string.connection_timeout))
            }
        } else {
            if (message != null && message.equals("1")) {
                setChanged()
                notifyObservers(ErrorHandler(index, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, R.string.service_fail))
            }
        }
    }

    /**
     * Dispatches by comparing the index against the current slot variables first, then the fixed
     * ids. Because the slot variables are read at reply time, clearing them before a reply arrives
     * sends that reply to no branch.
     */
    override fun onReceiveResult(index: Int, response: Response<*>) {
        if (index == HANDPICKED_TYPE || index == JUSTJOINED_TYPE || index == WHOSHORTLISTED_TYPE || index == EISHORTLISTED_TYPE || index == PREMIUM_TYPE || index == COMPATIBLE_TYPE || index == WHOVIEWEDME_TYPE) {
            try {
                // Conversion failures, and any exception while building the card, are logged with
                // the response and reported as an ErrorHandler for that slot.
                val responsemModel: SearchResultsModel = RetrofitConnect.getInstance().dataConvertor(response, SearchResultsModel::class.java)
                updateDashBoardListResult(responsemModel, index)
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog("", index, e, response)
                setChanged()
                notifyObservers(ErrorHandler(index, ""))
            }
        } else if (index == ACCEPTED_TYPE || index == SENDREMAINDER_TYPE || index == EIPENDING_TYPE) {
            val mDetailsModel: CommunicationModel = RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel::class.java)
            // Needs a valid response code plus at least one profile. Otherwise ERRORDESC is sent
            // as the error for that slot.
            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mDetailsModel.RESPONSECODE, mDetailsModel.ERRORDESC) && mDetailsModel.PROFILEDETAILS.size > 0) {
                val searchList = ArrayList(mDetailsModel.PROFILEDETAILS)
                setChanged()
                if (index == SENDREMAINDER_TYPE) {
                    notifyObservers(DashboardModel(index, searchList, true, R.string.dash_ytr_title, mDetailsModel.TOTALRESULTS))
                }
                if (index == EIPENDING_TYPE) {
                    notifyObservers(DashboardModel(index, searchList, true, R.string.dash_wfr_title, mDetailsModel.TOTALRESULTS))
                } else
                    notifyObservers(DashboardModel(ACCEPTED_TYPE, searchList, true, R.string.dash_accept_title, mDetailsModel.TOTALRESULTS))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, mDetailsModel.ERRORDESC))
            }
        } else if (index == WHATSAPP_TYPE) {
        } else if (index == WEDDING_TYPE) {
            // For each of three services matched by name (ignoring case), the URL is saved to
            // preferences with one set of utm and source parameters. It is then replaced in the
            // model with a second set. Both versions end with the user's MATRIID; other services
            // pass through unchanged.
            val model: WeddingServiceModel = RetrofitConnect.getInstance().dataConvertor(response, WeddingServiceModel::class.java)

            // Only code "200" builds the card. Any other code sends ERRORDESC as the error for the
            // wedding slot.
            if (model.RESPONSECODE.equals("200")) {
                for (i in 0 until model.SERVICES.size) {
                    if (model.SERVICES[i].NAME.equals("MatrimonyBazaar", true)) {
                        SharedPreferenceDataNew.sharedDataContextFile(CommunityApplication.instance).savePref_file_value("Bazzar", model.SERVICES[i].URL + "&utm_source=CBS-APP-DASHMENU&utm_medium=DASHMENU&source=CBS-APP-DASHMENU&matriid=" + HomeScreenActivity.profileInfo!!.COOKIEINFO.MATRIID)
                        model.SERVICES[i].URL = model.SERVICES[i].URL + "&utm_source=CBS-APP-DASHBOARD&utm_medium=DASHBOARD&source=CBS-APP-DASHBOARD&matriid=" + HomeScreenActivity.profileInfo!!.COOKIEINFO.MATRIID
                    }
                    if (model.SERVICES[i].NAME.equals("MatrimonyPhotography", true)) {
                        SharedPreferenceDataNew.sharedDataContextFile(CommunityApplication.instance).savePref_file_value("Photography", model.SERVICES[i].URL + "&utm_source=CBS-APP-DASHMENU&utm_medium=DASHMENU&source=CBS-APP-DASHMENU&matriid=" + HomeScreenActivity.profileInfo!!.COOKIEINFO.MATRIID)
                        model.SERVICES[i].URL = model.SERVICES[i].URL + "&utm_source=CBS-APP-DASHBOARD&utm_medium=DASHBOARD&source=CBS-APP-DASHBOARD&matriid=" + HomeScreenActivity.profileInfo!!.COOKIEINFO.MATRIID
                    }
                    if (model.SERVICES[i].NAME.equals("MatrimonyMandaps", true)) {
                        SharedPreferenceDataNew.sharedDataContextFile(CommunityApplication.instance).savePref_file_value("Mandaps", model.SERVICES[i].URL + "&utm_source=CBS-APP-DASHMENU&utm_medium=DASHMENU&source=CBS-APP-DASHMENU&matriid=" + HomeScreenActivity.profileInfo!!.COOKIEINFO.MATRIID)
                        model.SERVICES[i].URL = model.SERVICES[i].URL + "&utm_source=CBS-APP-DASHBOARD&utm_medium=DASHBOARD&source=CBS-APP-DASHBOARD&matriid=" + HomeScreenActivity.profileInfo!!.COOKIEINFO.MATRIID
                    }

                }
                // The whole service list, with rewritten URLs, becomes the wedding card under its
                // slot number.
                setChanged()
                notifyObservers(DashboardModel(index, model.SERVICES, true, R.string.dash_wed_title))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, model.ERRORDESC))
            }
        } else if (index == PCS_OCCUPATIONDETAIL_TYPE) {
            val ePmodel: EditprofileSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel::class.java)
            // Education and occupation saves report through MEMBERINFO. The parent-occupation
            // saves further down report through MEMBERFAMILYINFO.
            if (ePmodel.MEMBERINFO.RESPONSECODE.equals("200")) {
                // Marking the section complete in the shared profile makes the next
                // saveProfileCompleteflags leave its card out. Observers receive the bare PCS_TYPE
                // number as the signal to refresh that card.
                HomeScreenActivity.profileInfo!!.PROFILECOMPLETENESS.OCCUPATIONDETAIL = "1"
                setChanged()
                notifyObservers(PCS_TYPE)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, ePmodel.MEMBERINFO.ERRORDESC))
            }
        } else if (index == PCS_MOTHER_OCCUPATIONDETAIL_TYPE) {
            val ePmodel: EditprofileSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel::class.java)
            if (ePmodel.MEMBERFAMILYINFO.RESPONSECODE.equals("200")) {
                HomeScreenActivity.profileInfo!!.PROFILECOMPLETENESS.MOTHEROCCUPATION = "1"
                setChanged()
                notifyObservers(PCS_TYPE)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, ePmodel.MEMBERFAMILYINFO.ERRORDESC))
            }
        } else if (index == PCS_FATHER_OCCUPATIONDETAIL_TYPE) {
            val ePmodel: EditprofileSaveModel = RetrofitConnect.getInstance().dataConvertor(response,  EditprofileSaveModel::class.java)
            if (ePmodel.MEMBERFAMILYINFO.RESPONSECODE.equals("200")) {
                HomeScreenActivity.profileInfo!!.PROFILECOMPLETENESS.FATHEROCCUPATION = "1"
                setChanged()
                notifyObservers(PCS_TYPE)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, ePmodel.MEMBERFAMILYINFO.ERRORDESC))
            }
        } else if (index == PCS_EDUCATIONDETAIL_TYPE) {
            val ePmodel: EditprofileSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel::class.java)
            if (ePmodel.MEMBERINFO.RESPONSECODE.equals("200")) {
                HomeScreenActivity.profileInfo!!.PROFILECOMPLETENESS.EDUCATIONDETAIL = "1"
                setChanged()
                notifyObservers(PCS_TYPE)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(index, ePmodel.MEMBERINFO.ERRORDESC))
            }
        } else if (index == Profile_Detail_Count) {
            // Replaces the shared profile with the reply. On code "200" the refresh flag is
            // cleared and callApi builds the dashboard from the new profile; otherwise nothing
            // more is sent.
            HomeScreenActivity.profileInfo = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel::class.java)
            if (HomeScreenActivity.profileInfo!!.RESPONSECODE.equals("200")) {
                Constants.IS_DASH_REFRESH = false
                callApi()
            }
        }
    }

    /**
     * Builds one card for each section whose PROFILECOMPLETENESS flag is exactly "0", numbers them
     * with count in the order they were added, then shuffles. The returned list is the same object
     * as pcsList.
     */
    fun saveProfileCompleteflags(): ArrayList<PCSModel> {
        pcsList.clear()
        var count = 0
        // This is a plain let, not ?.let, so the block runs even when the value is null. The inner
        // null check is what skips it.
        HomeScreenActivity.profileInfo?.PROFILECOMPLETENESS.let { profileCompleteness ->
            if (profileCompleteness != null) {
                if (profileCompleteness.PHOTO != null && profileCompleteness.PHOTO == "0") {
                    // Inserted at index 0. As the first card added it would be first anyway, and
                    // the shuffle below keeps it there.
                    pcsList.add(0, PCSModel("PHOTO", R.drawable.add_photo_new, R.string.inter_piphoto, false, R.string.inter_piphoto_cta, count++))
                }
                // The horoscope and star cards appear only when FEATURESTAR is "1".
                if (HomeScreenActivity.profileInfo!!.COOKIEINFO.FEATURESTAR != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.FEATURESTAR.equals("1")) {
                    if (profileCompleteness.HOROSCOPE != null && profileCompleteness.HOROSCOPE == "0") {
                        pcsList.add(PCSModel("HORO", R.drawable.horoscope, R.string.inter_pihoro, false, R.string.inter_pihoro_cta, count++))
                    }
                }
                if (HomeScreenActivity.profileInfo!!.COOKIEINFO.FEATURESTAR != null && HomeScreenActivity.profileInfo!!.COOKIEINFO.FEATURESTAR.equals("1")) {

                    if (profileCompleteness.STARRAASI != null && profileCompleteness.STARRAASI == "0") {

                        pcsList.add(PCSModel("STAR", R.drawable.add_raasi, R.string.pcs_pistar, false, R.string.inter_pistar_cta, count++))
                    }
                }

                // The four cards built with true and a hint string (education, occupation, father
                // and mother occupation) are the sections callRetrofit can save through its
                // completeness branches.
                if (profileCompleteness.EDUCATIONDETAIL != null && profileCompleteness.EDUCATIONDETAIL == "0") {
                    pcsList.add(PCSModel("EDU", R.drawable.education, R.string.pcs_pieducation, true, R.string.inter_pieducation_cta, count++, R.string.inter_pieducation_hint))
                }
                if (profileCompleteness.OCCUPATIONDETAIL != null && profileCompleteness.OCCUPATIONDETAIL == "0") {
                    pcsList.add(PCSModel("OCCU", R.drawable.add_occupation, R.string.inter_pioccupation, true, R.string.inter_pioccupation_cta, count++, R.string.inter_pioccupation_hint))
                }

                if (profileCompleteness.FATHEROCCUPATION != null && profileCompleteness.FATHEROCCUPATION == "0") {
                    pcsList.add(PCSModel("OCCUF", R.drawable.add_occupation, R.string.inter_pifather, true, R.string.inter_pioccupation_cta, count++, R.string.inter_pifather_hint))
                }
                if (profileCompleteness.MOTHEROCCUPATION != null && profileCompleteness.MOTHEROCCUPATION == "0") {
                    pcsList.add(PCSModel("OCCUM", R.drawable.add_occupation, R.string.inter_pimother, true, R.string.inter_pioccupation_cta, count++, R.string.inter_pimother_hint))
                }

                if (profileCompleteness.ABOUTPARTNER != null && profileCompleteness.ABOUTPARTNER == "0") {
                    pcsList.add(PCSModel("AP", R.drawable.about_partner, R.string.pcs_ppfamily, false, R.string.inter_ppfamily_dashcta, count++))
                }

                if (profileCompleteness.ABOUTFAMILY != null && profileCompleteness.ABOUTFAMILY == "0") {
                    pcsList.add(PCSModel("AF", R.drawable.about_family, R.string.inter_pifamily, false, R.string.inter_pifamily_cta, count++))
                }
            }
        }
        // The photo card stays first; only the cards after it are shuffled
        val photo: String? = HomeScreenActivity.profileInfo!!.PROFILECOMPLETENESS?.PHOTO
        if ((photo != null) && (photo == "0")) {
             // subList returns a view, so shuffling it reorders pcsList in place from index 1
             // onward. Example: PHOTO, EDU, AF can become PHOTO, AF, EDU.
             var updatepcslist = pcsList.subList(1, pcsList.size)
            Collections.shuffle(updatepcslist)
        } else {
         // With no photo card the whole list is shuffled, so its order can change on every
         // rebuild.
         Collections.shuffle(pcsList, Random())
        }
        return pcsList
    }

    /**
     * Because && stops early, saveProfileCompleteflags runs only when no refresh is pending and
     * profile data exists. If it finds cards and the completeness slot exists, the full list is
     * sent. Otherwise, when no refresh is pending and the slot exists, only PCS_TYPE is sent.
     */
    fun updatePCS() {
        if (!Constants.IS_DASH_REFRESH && HomeScreenActivity.profileInfo != null && saveProfileCompleteflags().size > 0 && PCS_TYPE != 0) {
            setChanged()
            notifyObservers(DashboardModel(PCS_TYPE, pcsList, true, R.string.dash_pcs_title))
        } else {
            if (!Constants.IS_DASH_REFRESH && PCS_TYPE != 0) {
                setChanged()
                notifyObservers(PCS_TYPE)
            }
        }
    }

}
