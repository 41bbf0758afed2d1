/*
 * Checks EndlessScrollListener on a real RecyclerView under Robolectric. The listener's callback
 * is asked for more rows when the list scrolls up near its start, and it receives a done function
 * to call when that load ends. The list helper builds 100 ten-pixel rows in a 100 px viewport
 * starting at row 40, and layOut measures and lays it out so scrollBy moves real rows. The tests
 * count callback calls to show it fires once per pending load, only on upward scrolls, and only
 * for LinearLayoutManager and its subclasses.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Chat history paging: scrolling back to the first messages asks for older ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessScrollListenerTest {

    /** 100 rows of 10 px in a 100 px high list, scrolled so that row 40 is at the top. */
    private static RecyclerView list(RecyclerView.LayoutManager manager) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // A fixed 10 px height makes each scroll distance a whole number of rows: 10 px is
                // one row.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("message " + position);
            }

            @Override
            public int getItemCount() {
                // The count stays at 100 and the adapter never changes, so no rows are added when
                // more are requested.
                return 100;
            }
        });
        // The scroll position takes effect at the next layout, which layOut forces straight away.
        list.scrollToPosition(40);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        // EXACTLY 100 by 100 gives a viewport exactly ten rows high.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Without a layout pass the layout manager has no child views and cannot report visible
        // positions.
        list.layout(0, 0, 100, 100);
    }

    @Test
    public void scrollingBackNearTheFirstRowsAsksForMoreOnce() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = list(new LinearLayoutManager(context));
        List<Function0<Unit>> requests = new ArrayList<>();
        // The callback keeps each done function instead of calling it, so the load stays in
        // progress.
        list.addOnScrollListener(new EndlessScrollListener(done -> {
            requests.add(done);
            return Unit.INSTANCE;
        }));

        // From row 40, scrolling up 200 px brings row 20 to the top, and no request is made yet.
        list.scrollBy(0, -200);
        assertEquals(0, requests.size());
        // Another 100 px puts row 10 at the top and triggers one request. So the trigger point
        // lies between first visible rows 20 and 10.
        list.scrollBy(0, -100);
        assertEquals(1, requests.size());
        // While that load's done has not been called, further upward scrolling asks for nothing
        // more.
        list.scrollBy(0, -10);
        assertEquals(1, requests.size());

        // Calling done ends the load, so the next upward scroll asks again.
        requests.get(0).invoke();
        list.scrollBy(0, -10);
        assertEquals(2, requests.size());
    }

    @Test
    public void scrollingDownNeverAsksAndOnlyLinearListsAreAccepted() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = list(new LinearLayoutManager(context));
        // This list starts at row 0 instead of row 40, and is laid out again.
        list.scrollToPosition(0);
        layOut(list);
        int[] requests = {0};
        list.addOnScrollListener(new EndlessScrollListener(done -> {
            requests[0]++;
            done.invoke();
            return Unit.INSTANCE;
        }));
        // Scrolling down 30 px moves away from the start and never asks; row 3 is now at the top.
        list.scrollBy(0, 30);
        assertEquals(0, requests[0]);
        // Each of these two upward scrolls asks, because this callback calls done at once and no
        // load stays pending.
        list.scrollBy(0, -10);
        list.scrollBy(0, -10);
        assertEquals(2, requests[0]);

        // GridLayoutManager is a LinearLayoutManager; a staggered grid is not.
        RecyclerView grid = list(new GridLayoutManager(context, 2));
        grid.addOnScrollListener(new EndlessScrollListener(done -> Unit.INSTANCE));
        // Scrolling the grid must not throw; its callback does nothing.
        grid.scrollBy(0, -10);
        RecyclerView staggered = list(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        EndlessScrollListener listener = new EndlessScrollListener(done -> Unit.INSTANCE);
        // onScrolled is called directly, without attaching the listener. A
        // StaggeredGridLayoutManager is not a LinearLayoutManager, and the listener throws
        // IllegalStateException for it.
        assertThrows(IllegalStateException.class, () -> listener.onScrolled(staggered, 0, -10));
    }
}
