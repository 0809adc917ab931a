/*
 * Checks remember-me and password recovery on the login screen against GameServerStub accounts
 * made with Accounts.register. After a successful login, nextLoginScreen reopens LoginActivity
 * with no extras, so the test can see whether stored credentials are filled in and used to sign in
 * again. The forgot-password flow issues a temporary password, which the stub can report. Logging
 * in with it must pass through the Change Password dialog. The last test checks that bad email and
 * password input is refused and that the account stays flagged as temporary.
 */
package telretix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class PasswordAndRememberTest {
    private final AppHost host = new AppHost();

    /**
     * The Login screen as the splash opens it (no extras) when it can't sign the stored user in by itself,
     * as after a restart with the chat not ready yet; logging out opens it with "logout", which skips
     * remember me.
     */
    private LoginActivity nextLoginScreen() {
        return (LoginActivity) host.start(new Intent(AppHost.app(), LoginActivity.class));
    }

    @Test
    public void rememberMeTickedFillsAndLogsInOnTheNextLoginScreenUntickedDoesNot() throws Exception {
        Accounts.register("dana", "dana@account.example", "secret1");
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.type(R.id.et_username, "dana");
        host.type(R.id.et_password, "secret1");
        // Two clicks leave the box as it began, so this login runs with remember-me unticked.
        host.click(R.id.login_remember);
        host.click(R.id.login_remember);
        host.click(R.id.login_submit);
        host.runUntil(DashboardActivity.class, 10000);
        nextLoginScreen();
        // Running 6000 ms shows that no automatic login follows when nothing was remembered; the
        // username field stays empty.
        host.run(6000);
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("", host.text(R.id.et_username));

        host.type(R.id.et_username, "dana");
        host.type(R.id.et_password, "secret1");
        // A single click ticks remember-me this time.
        host.click(R.id.login_remember);
        host.click(R.id.login_submit);
        host.runUntil(DashboardActivity.class, 10000);
        LoginActivity login = nextLoginScreen();
        assertEquals("dana", host.text(R.id.et_username));
        assertEquals("secret1", host.text(R.id.et_password));
        // The remembered screen both fills the fields and logs in by itself, which is why the
        // login activity is finishing.
        host.runUntil(DashboardActivity.class, 10000);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordGivesATemporaryOneThatMustBeChangedThenTheNewOneIsRememberedAndWorks() throws Exception {
        Accounts.register("erin", "erin@account.example", "secret1");
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_forgot);
        host.type(R.id.et_forgot_email, "erin@account.example");
        host.click(R.id.forgot_send_mail);
        host.run(1000);
        assertEquals("A temporary password has been sent to erin@account.example", AppHost.toast());
        // A null result means the forgot dialog closed after the successful send.
        assertNull(AppHost.showingDialogWith(R.id.et_forgot_email));

        host.type(R.id.et_username, "erin");
        // The stub's temporaryPassword returns the password issued to that address, so the test
        // needs no mail.
        host.type(R.id.et_password, GameServerStub.temporaryPassword("erin@account.example"));
        // Remember-me is ticked here so the later check can show that the changed password is what
        // gets remembered, not the temporary one.
        host.click(R.id.login_remember);
        host.click(R.id.login_submit);
        host.run(1000);
        // A temporary password leads to a dialog titled Change Password instead of the dashboard.
        assertEquals("Change Password", host.text(R.id.cross_title));
        host.type(R.id.et_new_pass, "newpass1");
        host.type(R.id.et_confirm_pass, "newpass1");
        host.click(R.id.change_pass);
        host.run(1000);
        assertEquals("Password changed successfully", AppHost.toast());
        host.runUntil(DashboardActivity.class, 10000);

        nextLoginScreen();
        // The remembered password is the new one, not the temporary one typed at login.
        assertEquals("newpass1", host.text(R.id.et_password));
        host.runUntil(DashboardActivity.class, 10000);
    }

    @Test
    public void passwordDialogsRefuseBadInput() throws Exception {
        Accounts.register("gus", "gus@account.example", "secret1");
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_forgot);
        host.type(R.id.et_forgot_email, "gus@account");
        host.click(R.id.forgot_send_mail);
        // The toast is checked without running the loop, so this refusal happens at once in the
        // app.
        assertEquals("Please enter a valid email", AppHost.toast());
        host.type(R.id.et_forgot_email, "nobody@account.example");
        host.click(R.id.forgot_send_mail);
        host.run(1000);
        assertEquals("No account found for nobody@account.example", AppHost.toast());
        // The dialog stays open after an unknown address, so it is fetched and filled directly to
        // send again.
        Dialog forgot = AppHost.showingDialogWith(R.id.et_forgot_email);
        ((EditText) forgot.findViewById(R.id.et_forgot_email)).setText("gus@account.example");
        forgot.findViewById(R.id.forgot_send_mail).performClick();
        host.run(1000);
        assertNull(AppHost.showingDialogWith(R.id.et_forgot_email));
        host.type(R.id.et_username, "gus");
        host.type(R.id.et_password, GameServerStub.temporaryPassword("gus@account.example"));
        host.click(R.id.login_submit);
        host.run(1000);
        // The five-letter "short" is refused with the app's password_error_mssg string.
        host.type(R.id.et_new_pass, "short");
        host.type(R.id.et_confirm_pass, "short");
        host.click(R.id.change_pass);
        assertEquals(AppHost.app().getString(R.string.password_error_mssg), AppHost.toast());
        host.type(R.id.et_new_pass, "newpass1");
        host.type(R.id.et_confirm_pass, "newpass2");
        host.click(R.id.change_pass);
        assertEquals(AppHost.app().getString(R.string.password_confirm_error_mssg), AppHost.toast());
        // After 5000 ms the user is still on login and the stub still has IsTempPwd true, so
        // neither refused attempt changed the password.
        host.run(5000);
        assertTrue(host.current() instanceof LoginActivity);
        assertTrue(GameServerStub.state().toString().contains("\"IsTempPwd\":true"));
    }
}
