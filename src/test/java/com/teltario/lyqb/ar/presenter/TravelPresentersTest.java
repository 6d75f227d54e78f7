/*
 * Runs the travel flows through the app's presenters and the test backend: line listing, booking,
 * paying by cash coin, cancelling and commenting. One Recorder implements all six views: list
 * replies land in their own fields, and ok or failure replies land in the shared Answers fields.
 * book chains the calendar, price, traveller, order id, photo upload and save steps in order,
 * since each step uses a date or id that an earlier one returned. listed, changeState and
 * payWithCash then read or move the order. The tests compare totals and balances with sums worked
 * from the seeded prices and the user's starting balances.
 */
package com.teltario.lyqb.ar.presenter;

import static com.teltario.lyqb.ar.activity.Accounts.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.DatePrice;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.OrderDetail;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.bean.Rili;
import com.teltario.lyqb.ar.bean.RouteList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.view.DateView;
import com.teltario.lyqb.ar.view.NewLineView;
import com.teltario.lyqb.ar.view.OrderDetailView;
import com.teltario.lyqb.ar.view.OrderListView;
import com.teltario.lyqb.ar.view.OrderView;
import com.teltario.lyqb.ar.view.TravelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Store;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Travel jobs through the app's presenters: line lists, booking, paying, cancelling, commenting. */
@RunWith(RobolectricTestRunner.class)
public class TravelPresentersTest extends PresenterTest<TravelPresentersTest.Recorder> {
    /** Records the last callback of the views the presenters report to. */
    static class Recorder extends PayAnswers implements NewLineView, DateView, OrderView, TravelView,
            OrderListView, OrderDetailView {
        BaseRecord<List<TravelListBean>> lines;
        List<Rili<List<DateList>>> months;
        List<DatePrice> prices;
        Integer orderId;
        ImagePath photo;
        List<Travel> tourists;
        BaseList<List<TravelList>> comments;
        CollectionList<List<RouteList>> orders;
        OrderDetail<List<Travel>> detail;

        @Override
        public void onLineSucceed(BaseRecord<List<TravelListBean>> data) {
            lines = data;
        }

        @Override
        public void onLineFail(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onDateSucceed(List<Rili<List<DateList>>> data) {
            months = data;
        }

        @Override
        public void onDateFail(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onListPriceSucceed(List<DatePrice> data) {
            prices = data;
        }

        @Override
        public void onPriceFail(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onOrderLoadSucceed(int data) {
            orderId = data;
        }

        @Override
        public void onUploadSucceed(ImagePath data) {
            photo = data;
        }

        /**
         * A photo delete writes ok directly, leaving okCode as it was.
         */
        @Override
        public void onDeletePicSucceed(int code, String msg) {
            ok = msg;
        }

        /**
         * Point replies belong to the order view but are not checked here.
         */
        @Override
        public void onPointLoadSucceed(Point data) {
        }

        @Override
        public void onOrderSucceed(int code, String msg) {
            ok(code, msg);
        }

        /**
         * Order failures carry a String code, unlike the other failures, but the message goes to
         * the same fail field.
         */
        @Override
        public void onOrderFail(String code, String msg) {
            fail = msg;
        }

        @Override
        public void onTravelLoadSucceed(List<Travel> data) {
            tourists = data;
        }

        @Override
        public void onTravelListLoadSucceed(BaseList<List<TravelList>> data) {
            comments = data;
        }

        @Override
        public void onTravelOKSucceed(int code, String msg) {
            ok(code, msg);
        }

        @Override
        public void onFail(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onOrderListLoadSucceed(CollectionList<List<RouteList>> data) {
            orders = data;
        }

        @Override
        public void onOkSucceed(int code, String msg) {
            ok(code, msg);
        }

        @Override
        public void onOrderDetailLoadSucceed(OrderDetail<List<Travel>> data) {
            detail = data;
        }

        @Override
        public void onOrderDetailLoadFailed(int code, String msg) {
            fail = msg;
        }
    }

    public TravelPresentersTest() {
        super(new Recorder());
    }

    /**
     * Clears lines so the wait needs this request's reply. It returns only the page's records,
     * while lines keeps the total and page count.
     */
    private List<TravelListBean> travelList(Map<String, Object> request) {
        view.lines = null;
        new LinePresenter(activity, null, view).getTravelList(request);
        Backend.waitFor(() -> view.lines != null);
        return view.lines.getRecords();
    }

    /**
     * Books a line the way CalendarActivity and OrderActivity do: the first departure and first
     * price option, new travellers, one ID photo; returns the order id.
     */
    private int book(Store.User user, int travelid, int adults, int children, int usepoint) {
        // Every field that book waits on is cleared, so a reply left from an earlier booking in
        // the same test cannot end a wait.
        view.months = null;
        view.prices = null;
        view.tourists = null;
        view.photo = null;
        DatePresenter dates = new DatePresenter(activity, view);
        dates.getDateList(map("travelid", travelid));
        Backend.waitFor(() -> view.months != null);
        Rili<List<DateList>> month = view.months.get(0);
        // Builds the travel date from the first month and its first date. The month is
        // zero-padded, so 3 becomes 03, while the day string is used exactly as the server sent
        // it.
        String date = String.format("%d-%02d-%s", month.getYear(), month.getMonth(), month.getDatelist().get(0).getOlddate());
        dates.getDatePrice(map("userId", user.id, "travelid", travelid, "travelDate", date));
        Backend.waitFor(() -> view.prices != null);
        DatePrice price = view.prices.get(0);

        TravelPresenter travellers = new TravelPresenter(activity, view);
        // Adds one new traveller per person, with type 1 and empty documents. It waits on each
        // reply, so they are stored one after another.
        for (int i = 0; i < adults + children; i++) {
            view.ok = null;
            travellers.updateTouristByid(map("type", 1, "userId", user.id, "touristname", "游客" + i,
                    "touristphone", "", "touristidcard", "", "touristvisano", "", "touristotherno", "", "touristsex", 1));
            Backend.waitFor(() -> view.ok != null);
        }
        travellers.getTouristList(map("userId", user.id));
        Backend.waitFor(() -> view.tourists != null);
        // the travellers just added are the last of the user's list
        StringBuilder ids = new StringBuilder();
        // Takes the last adults + children entries, which relies on the list coming back in the
        // order the travellers were added.
        for (Travel tourist : view.tourists.subList(view.tourists.size() - adults - children, view.tourists.size())) {
            // Joins the ids with commas and no trailing comma, e.g. 5,6,7.
            ids.append(ids.length() == 0 ? "" : ",").append(tourist.getId());
        }

        OrderPresenter orders = new OrderPresenter(activity, view);
        view.orderId = null;
        // A pre-order id is fetched before saving so that the ID photo can be uploaded against it.
        orders.queryPreOrderId(null);
        Backend.waitFor(() -> view.orderId != null);
        int orderId = view.orderId;
        MediaType form = MediaType.parse("multipart/form-data");
        // Sends three multipart parts: the user id, the order id, and one image file under imgs.
        orders.uploadTravelUserPic(RequestBody.create(form, user.id + ""), RequestBody.create(form, orderId + ""),
                MultipartBody.Part.createFormData("imgs", "id.jpg", RequestBody.create(form, new byte[]{1, 2, 3})));
        Backend.waitFor(() -> view.photo != null);

        // totalprice is sent as 0, so any total checked later must come from the server. Insurance
        // is priced per person, e.g. 30 x 3 = 90, and pointType is 1 only when points are used.
        answer(() -> orders.savePreOrder(map("orderId", orderId, "travelid", travelid, "travelDate", date, "priceId", price.getPriceid(),
                "normalnum", adults, "childnum", children, "linkname", "联系人", "linkphone", user.phone, "email", "a@example.com",
                "travelUser", ids.toString(), "pointType", usepoint > 0 ? 1 : 0, "usepoint", usepoint + "",
                "insurce", Integer.parseInt(price.getInsurce()) * (adults + children), "totalprice", "0",
                "gocity", "北京", "tocity", "", "userId", user.id)));
        // answer waited for either ok or fail; a fail here means the save was refused.
        assertNull(view.fail);
        return orderId;
    }

    /**
     * Returns the row for orderId from the first page of the user's orders in the given state. It
     * returns null if the list call failed or the order is not on that page.
     */
    private RouteList listed(Store.User user, int state, int orderId) {
        view.orders = null;
        view.fail = null;
        new OrderListPresenter(activity, view).queryQuTravelList(map("userId", user.id, "state", state, "currentpage", 1));
        // A failure also ends the wait, so a refused list returns null instead of leaving the test
        // waiting.
        Backend.waitFor(() -> view.orders != null || view.fail != null);
        if (view.orders != null) {
            for (RouteList row : view.orders.getRecords()) {
                if (row.getId() == orderId) {
                    return row;
                }
            }
        }
        return null;
    }

    private void changeState(int orderId, int state) {
        answer(() -> new OrderListPresenter(activity, view).changeUserOrderById(map("orderId", orderId, "state", state)));
    }

    private void payWithCash(Store.User user, int orderId, double cash, double rest) {
        // cash is the amount paid in cash coin, and restnum is the remainder, formatted with two
        // decimals, so 12.5 becomes 12.50.
        answer(() -> new PayPresenter(activity, view).lineNoPaySuccess1(map("userId", user.id, "orderId", orderId,
                "cashnum", cash, "cashVoteNum", 0, "restnum", String.format("%.2f", rest))));
    }

    @Test
    public void lineListFiltersAndPages() {
        BaseRecord<List<TravelListBean>> first;
        // Theme 10011 holds more than ten lines, so page 1 is full at ten and page 2 holds the
        // rest.
        List<TravelListBean> page1 = travelList(map("currentpage", 1, "theme", 10011, "needImgInfo", 0, "userId", 0));
        first = view.lines;
        List<TravelListBean> page2 = travelList(map("currentpage", 2, "theme", 10011, "needImgInfo", 0, "userId", 0));
        assertEquals(10, page1.size());
        // With two pages, page 2 holds the total minus ten, e.g. 4 when the total is 14.
        assertEquals(first.getTotal() - 10, page2.size());
        assertEquals(2, first.getPages());

        // A sub-navigation code under its parent narrows the list to two lines.
        List<TravelListBean> sub = travelList(map("currentpage", 1, "navCode", 4, "parentNavCode", 10021));
        assertEquals(2, sub.size());
        // iscar together with a destination city narrows the list to a single line, id 13.
        List<TravelListBean> hot = travelList(map("currentpage", 1, "iscar", 1, "tocity", "三亚"));
        assertEquals(1, hot.size());
        assertEquals(13, hot.get(0).getId());
    }

    @Test
    public void bookingTotalComesFromTheStoredPrices() {
        // line 1, first option: adult 3980, child 2980, insurance 30 a person, up to 300/150 points
        Store.User user = newUser("A", 1000, 0);
        // Books 2 adults and 1 child, using 500 points.
        int orderId = book(user, 1, 2, 1, 500);
        // The points are taken when the order is saved, before any payment.
        assertEquals(1000 - 500, user.travelpoint);

        new OrderDetailPresenter(activity, view).queryOrderInfoDetail(map("orderId", orderId));
        Backend.waitFor(() -> view.detail != null);
        // 7960 + 2980 - 500 + 90 = 10530.
        assertEquals(2 * 3980 + 2980 - 500 + 3 * 30, view.detail.getTotalmoney());
        assertEquals(3, view.detail.getTraveluserlist().size());
        // A new order appears in the state 0 list with status 0.
        assertEquals(0, listed(user, 0, orderId).getStatus());
    }

    @Test
    public void cashCoinPaysTheOrderOnlyWithinTheBalance() {
        // The user starts with no points and 1000 cash coin.
        Store.User user = newUser("A", 0, 1000);
        int orderId = book(user, 10, 1, 0, 0);
        double total = listed(user, 0, orderId).getTotalmoney();

        // 5000 is more than the 1000 balance, so the payment is refused and the order stays
        // unpaid.
        payWithCash(user, orderId, 5000, 0);
        assertTrue(view.fail.contains("现金币余额不足"));
        assertEquals(0, listed(user, 0, orderId).getStatus());

        // Paying exactly the total takes that amount from the balance and moves the order to
        // status 1 in the state 1 list.
        payWithCash(user, orderId, total, 0);
        assertEquals(1, view.okCode);
        assertEquals(1000 - total, user.cashmoney, 0.001);
        assertEquals(1, listed(user, 1, orderId).getStatus());
    }

    @Test
    public void cancelOnlyAnUnpaidOrder() {
        Store.User user = newUser("A", 100, 1000);
        int unpaid = book(user, 10, 1, 0, 20);
        // The 20 points spent at booking leave 100 - 20 = 80.
        assertEquals(80, user.travelpoint);
        // State 4 cancels the order. The reply code echoes 4, and the order now shows in the state
        // 3 list.
        changeState(unpaid, 4);
        assertEquals(4, view.okCode);
        assertEquals(4, listed(user, 3, unpaid).getStatus());
        // Cancelling gives the 20 points back.
        assertEquals(100, user.travelpoint);

        // A second order, on another line, is paid first; cancelling it is then refused and it
        // stays paid.
        int paid = book(user, 11, 1, 0, 0);
        payWithCash(user, paid, listed(user, 0, paid).getTotalmoney(), 0);
        changeState(paid, 4);
        assertNotNull(view.fail);
        assertEquals(1, listed(user, 1, paid).getStatus());
    }

    @Test
    public void aCommentMarksTheOrderAndShowsOnTheLine() {
        Store.User user = newUser("A", 0, 1000);
        int orderId = book(user, 12, 1, 0, 0);
        payWithCash(user, orderId, listed(user, 0, orderId).getTotalmoney(), 0);

        Map<String, RequestBody> parts = new HashMap<>();
        MediaType text = MediaType.parse("text/plain");
        // The key embeds a filename in the part's name, so this part goes out as a file named
        // a.jpg under imgs.
        parts.put("imgs\"; filename=\"a.jpg\"", RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3}));
        parts.put("userId", RequestBody.create(text, user.id + ""));
        parts.put("orderId", RequestBody.create(text, orderId + ""));
        parts.put("score", RequestBody.create(text, "3"));
        parts.put("content", RequestBody.create(text, "艺术区很小"));
        TravelPresenter travel = new TravelPresenter(activity, view);
        answer(() -> travel.saveTravelOrderComment(parts));
        assertEquals("评论成功", view.ok);
        // After the comment, the paid order shows iscomment 1.
        assertEquals(1, listed(user, 1, orderId).getIscomment());

        travel.travelCommentList(map("type", 3, "currentpage", 1, "travelid", 12));
        Backend.waitFor(() -> view.comments != null);
        List<String> contents = new ArrayList<>();
        for (TravelList comment : view.comments.getRecords()) {
            contents.add(comment.getContent());
            assertEquals(3, comment.getScore());
        }
        assertTrue(contents.contains("艺术区很小"));
    }
}
