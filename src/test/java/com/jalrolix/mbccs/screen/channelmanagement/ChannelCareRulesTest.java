/*
 * Calls the channel-management repository directly, without any screen, to check four server
 * rules: whether a position is close enough to a channel's stored location, that a first position
 * is stored, that conveying the same policy twice fails with a message, and that the care history
 * is paged. Each request body is wrapped in a DataRequest with its service code, and the bodies
 * that carry a position are filled by the at helper.
 */
package com.jalrolix.mbccs.screen.channelmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelCheckLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelImplUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelLoadmoreRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngRequest;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelProcessUpdateLocationRequest;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryCareMonthResponse;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/** The rules channel care rests on: check-in distance, first positions, repeated policies, paging. */
public class ChannelCareRulesTest extends ChannelCareTestBase {

    /**
     * Singleton repository shared by every call in the test.
     */
    private final DistributionChannelMngRepository channels = DistributionChannelMngRepository.getInstance();

    /**
     * Pairs the service code with its body in one DataRequest, the shape every repository call
     * here takes.
     */
    private static <T> DataRequest<T> request(String wsCode, T body) {
        DataRequest<T> request = new DataRequest<>();
        request.setWsCode(wsCode);
        request.setWsRequest(body);
        return request;
    }

    /**
     * Fills the location fields shared by all channel requests and returns the same body; entity
     * type is 1 for every call here, and the coordinates go out as strings.
     */
    private static <T extends ChannelMngRequest> T at(T body, long channelId, double lat, double lng) {
        body.setEntityId(channelId);
        body.setEntityType(1);
        body.setLatitude(String.valueOf(lat));
        body.setLongitude(String.valueOf(lng));
        return body;
    }

    /** The message the call fails with. */
    private String failure(Observable<?> call) {
        // The error is captured from the error callback, and any value is ignored, so the test
        // only goes on once the call has failed.
        AtomicReference<Throwable> error = new AtomicReference<>();
        call.subscribe(value -> { }, error::set);
        waitFor(() -> error.get() != null);
        return error.get().getMessage();
    }

    @Test
    public void checkInDistanceFirstPositionsRepeatedPoliciesAndPaging() {
        loginAs("STOCK01", "Stock@123");
        // the kiosk is at -6.8160: 150 m north is within the configured 200 m, 250 m is not
        assertTrue(await(channels.checkChannelLocation(request("WSTZ_checkChannelLocation",
                at(new ChannelCheckLocationRequest(), 502, -6.81465, 39.2840)))).isExistLocation());
        assertFalse(await(channels.checkChannelLocation(request("WSTZ_checkChannelLocation",
                at(new ChannelCheckLocationRequest(), 502, -6.81375, 39.2840)))).isExistLocation());

        // a first position
        await(channels.updateChannelLocation(request("WSTZ_updateChannelLocationForNew",
                at(new ChannelImplUpdateLocationRequest(), 503, -6.8010, 39.2890))));
        // The last channel_location change holds the first position's latitude, -6.801.
        assertEquals(-6.801, lastChange("channel_location").get("lat").getAsDouble(), 1e-9);

        // a policy is conveyed to a channel once
        ChannelProcessUpdateLocationRequest again = at(new ChannelProcessUpdateLocationRequest(), 502, KIOSK_LAT, KIOSK_LNG);
        again.setPolicyId(1);
        assertEquals("Policy Top-up bonus 10% was already conveyed to this channel",
                failure(channels.updateChannelPolicy(request("WSTZ_updateChannelPolicy", again))));

        // the care history in pages of one: the second page is the older visit
        ChannelLoadmoreRequest page = new ChannelLoadmoreRequest();
        page.setEntityId(502);
        page.setEntityType(1);
        // Position 2 with size 1 asks for the second page of one item: the total still counts both
        // visits, and the page holds just the older one.
        page.setPosition(2);
        page.setSize(1);
        ChannelHistoryCareMonthResponse history = await(channels.getChannelHistoryCare(request("WSTZ_getChannelHistoryCare", page)));
        assertEquals(2, history.getTotalResult());
        assertEquals(1, history.getLstChannelHistoryCare().size());
        assertEquals("Check SIM stock", history.getLstChannelHistoryCare().get(0).getDescription());
    }
}
