// Stand-in for the DCloud app runtime's entry screen, which no registry serves: a plain Activity.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
