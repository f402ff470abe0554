/*
 * Inherits BaseActivity's connectivity receiver and offline toast, adding nothing of its own.
 */
package legendaryphotoeditor.lionphotoeditor.activity;

public class ExitActivity extends BaseActivity {
}
