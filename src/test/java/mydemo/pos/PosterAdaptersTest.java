/*
 * Checks the poster module's two list adapters by binding them to a RecyclerView inside a bare
 * Activity. The type adapter must move its highlighted background to the tapped row, and the style
 * adapter must pass the tapped image's position to its listener.
 */
package mydemo.pos;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.martin.poster.R;
import com.zaltabex.AppTest;

import mydemo.pos.adapter.PosterStyleItemAdapter;
import mydemo.pos.adapter.PosterTypeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PosterAdaptersTest extends AppTest {

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // The list is measured and laid out at 1080×2000 by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }

    @Test
    public void typeAdapterMovesHighlightToTappedRow() {
        List<PosterStyle> styles = new ArrayList<>(Arrays.asList(new PosterStyle("a.png"), new PosterStyle("b.png"), new PosterStyle("c.png")));
        PosterTypeAdapter adapter = new PosterTypeAdapter(R.layout.item_poster_type, styles);
        adapter.setOnItemClickListener((a, v, position) -> { });
        RecyclerView rv = show(adapter);
        // Row 0 starts highlighted, with its bg view visible.
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg).getVisibility());
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // A fresh measure and layout rebinds the changed rows before their bg views are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg).getVisibility());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bg).getVisibility());
    }

    @Test
    public void styleAdapterReportsTappedPosition() {
        // A one-slot array lets the lambda record the position; -1 means no tap arrived.
        int[] tapped = {-1};
        PosterStyleItemAdapter adapter = new PosterStyleItemAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new PosterStyle("a.png"), new PosterStyle("b.png")));
        adapter.setOnItemClickListener(position -> tapped[0] = position);
        RecyclerView rv = show(adapter);
        // The click goes to the iv image inside row 1, not to the row itself.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv).performClick();
        assertEquals(1, tapped[0]);
    }
}
