/*
 * Robolectric tests for the FAQ, privacy policy, terms, content page and contact screens. Each
 * screen is started directly by intent through open(), and AppHost.await polls until the loaded
 * text appears. The FAQ test goes through category tabs, the language spinner, expanding an
 * answer, and a category with no text in the chosen language. The contact test follows the
 * message's link to the email intent that it starts.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callbacks.ViewIds;

/** FAQ, privacy policy, content page and contact us (the drawer opens them: LobbyTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class InfoTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The user is signed in although its object is not kept; these screens only need the
        // session.
        host.signedInUser(null);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Starts the screen with the extra (key, value) that the app puts in, if any. */
    private <T> T open(Class<T> screen, String... extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Takes either no strings or one key and value pair. With no strings the intent is left
        // bare; with a single string extra[1] would be out of bounds.
        return screen.cast(host.start(extra.length == 0 ? intent : intent.putExtra(extra[0], extra[1])));
    }

    /** The question shown in the FAQ list's first row, or null while none shows. */
    private static String firstQuestion(FAQActivity faq) {
        // Returns null while the list is hidden or still empty, so the await below keeps polling.
        // The first child is the top row while the list sits at the top.
        View row = faq.faqRecyclerView.getVisibility() == View.VISIBLE && faq.faqRecyclerView.getChildCount() > 0 ? faq.faqRecyclerView.getChildAt(0) : null;
        return row == null ? null : ((TextView) row.findViewById(ViewIds.txt_question)).getText().toString();
    }

    @Test
    public void faqShowsEachCategoryInTheChosenLanguage() throws Exception {
        FAQActivity faq = open(FAQActivity.class);
        // The app's language (Portuguese unless switched) picks the spinner's entry.
        AppHost.await(() -> "Perguntas: Início".equals(firstQuestion(faq)));

        faq.depositFaqText.performClick();
        AppHost.await(() -> "Perguntas: Depósito".equals(firstQuestion(faq)));
        // After the switch the deposit list shows and the home label stays visible, while the home
        // list is hidden.
        assertTrue(faq.depositFaqView.isShown() && faq.homeFaqText.isShown() && !faq.homeFaqView.isShown());
        // Spinner entry 0 changes the same deposit category to its English text.
        faq.languageSpinner.setSelection(0);
        AppHost.await(() -> "Deposit FAQ".equals(firstQuestion(faq)));
        View row = faq.faqRecyclerView.getChildAt(0);
        // Tapping a question expands its row to show the answer.
        row.performClick();
        AppHost.await(() -> faq.faqRecyclerView.getChildAt(0).findViewById(ViewIds.txt_answer).getVisibility() == View.VISIBLE);
        // The answer is compared after trimming the whitespace around it.
        assertEquals("Answers about deposit.", ((TextView) faq.faqRecyclerView.getChildAt(0).findViewById(ViewIds.txt_answer)).getText().toString().trim());

        // The withdrawal FAQs have no Portuguese text.
        faq.withdrawFaqText.performClick();
        AppHost.await(() -> "FAQs not found in selected language".equals(faq.errorView.getText().toString()));
        // With no text for the chosen language, the list is hidden and the error text shows in its
        // place.
        assertEquals(View.GONE, faq.faqRecyclerView.getVisibility());
    }

    @Test
    public void privacyPolicyShowsItsOfflineText() {
        PrivacyPolicyActivity policy = open(PrivacyPolicyActivity.class);
        // Checked right after start with no await, since this text is shown without a request.
        assertTrue(policy.termsView.getText().toString().startsWith("Privacy policy"));
    }

    @Test
    public void termsShowTheirOfflineText() {
        TermsAndConditionsActivity terms = open(TermsAndConditionsActivity.class);
        assertTrue(terms.termsText.getText().toString().startsWith("Terms and conditions"));
    }

    @Test
    public void contentPageShowsTheServersPageOrItsError() throws Exception {
        // The page type extra selects which page the screen asks the server for.
        UsesAndTerms page = open(UsesAndTerms.class, "args_page_type", "responsible-gaming");
        AppHost.await(() -> page.termsText.getText().toString().contains("Play for fun"));
        assertEquals(View.VISIBLE, page.termsText.getVisibility());

        // A page type the server has no page for ends in the error view, with the server's
        // message.
        UsesAndTerms missing = open(UsesAndTerms.class, "args_page_type", "about-us");
        AppHost.await(() -> missing.errorMessage.getVisibility() == View.VISIBLE);
        assertEquals("Page not found", missing.errorMessage.getText().toString());
    }

    @Test
    public void contactUsLinksTheSupportAddress() {
        // Started with the mobile number extra that the screen reads.
        ContactWDActivity contact = open(ContactWDActivity.class, "mobilenumber", "9876543210");
        Spanned message = (Spanned) contact.messageView.getText();
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        // The first clickable span covers the visible address, including its leading space.
        assertEquals(" support@play.example", message.subSequence(message.getSpanStart(links[0]), message.getSpanEnd(links[0])).toString());

        links[0].onClick(contact.messageView);
        // The started intent carries the email intent inside EXTRA_INTENT, as a chooser does. The
        // recipient that this email intent carries is asserted apart from the visible text.
        Intent email = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@brand-one.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
