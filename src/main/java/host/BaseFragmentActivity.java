package host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

/**
 * Activity whose only content is one fragment: the subclass builds it in createFragment, and it
 * is added once, on the first start (after a recreation the fragment manager restores it).
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {
    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.single_fragment_container, createFragment())
                    .commit();
        }
    }
}
