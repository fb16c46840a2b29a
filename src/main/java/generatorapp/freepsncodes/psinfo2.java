package generatorapp.freepsncodes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class psinfo2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psinfo2);
    }
}
