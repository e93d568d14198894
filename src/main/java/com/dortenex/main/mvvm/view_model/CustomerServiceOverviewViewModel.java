/*
 * Fetches the user's customer service tickets on each loadCustomerServiceTicketData call and
 * republishes every reply through three BehaviorSubjects: the full list, the tickets not yet done,
 * and the done ones. Callers subscribe to the subjects, which replay the latest list to anyone who
 * subscribes later. The static helpers map a ticket status to its label and colour. Each request's
 * Disposable joins one CompositeDisposable that onCleared disposes, so replies arriving after the
 * ViewModel is cleared are dropped.
 */
package com.dortenex.main.mvvm.view_model;

import androidx.lifecycle.ViewModel;

import com.dortenex.common.server.observer.DefaultObserver;
import com.dortenex.main.R;
import com.dortenex.main.http.MainHttpUtil;
import com.dortenex.main.mvvm.model.CustomServiceTicket;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's customer service tickets, split into all, dealing (waiting or handled) and done.
 */
public class CustomerServiceOverviewViewModel extends ViewModel {

    /**
     * Ticket status values compared against CustomServiceTicket.getStatus(); only STATUS_DONE
     * sends a ticket to the done list.
     */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_DEALING = 1;
    public static final int STATUS_DONE = 2;

    /**
     * Each subject keeps only the latest list and starts with none, so nothing is emitted before
     * the first reply.
     */
    private final BehaviorSubject<List<CustomServiceTicket>> allTicketDataSource = BehaviorSubject.create();
    private final BehaviorSubject<List<CustomServiceTicket>> dealingTicketDataSource = BehaviorSubject.create();
    private final BehaviorSubject<List<CustomServiceTicket>> doneTicketDataSource = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * An unknown status gives an empty string, not null.
     */
    public static String getTicketStatusText(int status) {
        switch (status) {
            case STATUS_WAITING:
                return "待處理";
            case STATUS_DEALING:
                return "處理中";
            case STATUS_DONE:
                return "已結案";
            default:
                return "";
        }
    }

    /**
     * Any status other than waiting or dealing, including unknown codes, gets gray5, the same
     * colour as done.
     */
    public static int getTicketStatusColorResId(int status) {
        switch (status) {
            case STATUS_WAITING:
                return R.color.orange;
            case STATUS_DEALING:
                return R.color.green;
            default:
                return R.color.gray5;
        }
    }

    public BehaviorSubject<List<CustomServiceTicket>> getAllTicketDataSource() {
        return allTicketDataSource;
    }

    public BehaviorSubject<List<CustomServiceTicket>> getDealingTicketDataSource() {
        return dealingTicketDataSource;
    }

    public BehaviorSubject<List<CustomServiceTicket>> getDoneTicketDataSource() {
        return doneTicketDataSource;
    }

    /**
     * Each call starts a new request without cancelling earlier ones, so the reply that arrives
     * last sets the subjects.
     */
    public void loadCustomerServiceTicketData() {
        MainHttpUtil.getCustomerServiceTickets().subscribe(new DefaultObserver<List<CustomServiceTicket>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<CustomServiceTicket> tickets) {
                // Every status except STATUS_DONE counts as dealing, so unknown codes land there
                // too; statuses [0, 2, 1] give dealing [0, 1] and done [2].
                List<CustomServiceTicket> dealing = new ArrayList<>();
                List<CustomServiceTicket> done = new ArrayList<>();
                for (CustomServiceTicket ticket : tickets) {
                    if (ticket.getStatus() == STATUS_DONE) {
                        done.add(ticket);
                    } else {
                        dealing.add(ticket);
                    }
                }
                // The split lists are published before the full list, and the full list is the
                // received list itself.
                dealingTicketDataSource.onNext(dealing);
                doneTicketDataSource.onNext(done);
                allTicketDataSource.onNext(tickets);
            }
        });
    }

    @Override
    protected void onCleared() {
        // Drops any request still in flight when the ViewModel is cleared.
        disposables.dispose();
    }
}
