/*
 * Runs one of two jobs chosen by the type code given at construction, with the five untyped
 * argument fields cast to that job's types inside run. Type 0 builds, for a given version, lists
 * that pair each Binding with a factory over the callback's data source. It keeps the items whose
 * binding passes the stability and version tests and hands a single string to the Function1
 * listener. Below V_5 the items come in four groups whose joined strings are concatenated and
 * passed through Hasher.hash; at V_5 or later one flat list is joined and handed over unhashed.
 * Any other type checks its arguments, reads CommonConstants.registry, and when that registry has
 * no entries posts a JobCompletionEvent for the BackgroundState's job parameters if a state was
 * given.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;

import com.google.android.gms.internal.measurement.SmallHelpers;

import app.background.BackgroundState;

import app.binders.IndexedBinderB;
import app.binders.IndexedBinderC;
import app.binders.IndexedBinderD;

import app.callbacks.ManualTransactionCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import common.CommonConstants;

import errors.ErrorThrower;

import app.evaluation.EvaluationTriggerPoint;
import app.evaluation.ModuleKind;

import app.events.EventSink;


import app.hashing.Hasher;

import app.modules.ModuleIds;

import app.pairs.BytesFlagPair;

import app.shared.util.JobCompletionEvent;

import app.stability.StabilityLevel;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.bindings.Binding;
import app.bindings.BirthDateHolder;
import app.bindings.BuildFlags;
import app.bindings.CardClickListener;
import app.bindings.DataSource;
import app.bindings.FaqLanguagesTypeToken;
import app.bindings.GameRowAdapter;
import app.bindings.IndexedBinderA;
import app.bindings.IndexedBinderX;
import app.bindings.IndexedBinderZ;
import app.bindings.KeyA;
import app.bindings.KeyB;
import app.bindings.KeyB1;
import app.bindings.KeyC;
import app.bindings.KeyC0;
import app.bindings.KeyC1;
import app.bindings.KeyD;
import app.bindings.KeyD0;
import app.bindings.KeyD1;
import app.bindings.KeyE;
import app.bindings.KeyE0;
import app.bindings.KeyF;
import app.bindings.KeyF0;
import app.bindings.KeyG;
import app.bindings.KeyG0;
import app.bindings.KeyH;
import app.bindings.KeyH0;
import app.bindings.KeyI0;
import app.bindings.KeyJ0;
import app.bindings.KeyK;
import app.bindings.KeyK0;
import app.bindings.KeyL;
import app.bindings.KeyL0;
import app.bindings.KeyM0;
import app.bindings.KeyN0;
import app.bindings.KeyO;
import app.bindings.KeyO0;
import app.bindings.KeyP;
import app.bindings.KeyP0;
import app.bindings.KeyQ;
import app.bindings.KeyQ0;
import app.bindings.KeyR;
import app.bindings.KeyR0;
import app.bindings.KeyS0;
import app.bindings.KeyT0;
import app.bindings.KeyU;
import app.bindings.KeyU0;
import app.bindings.KeyV0;
import app.bindings.KeyW0;
import app.bindings.KeyX0;
import app.bindings.KeyY0;
import app.bindings.LeaderboardListTypeToken;
import app.bindings.PayLaterHost;
import app.bindings.ResultItem;
import app.bindings.UpiAppTag;
import app.bindings.UpiHost;

/**
 * Holds five arguments of mixed type plus a type code and interprets them only when run is called.
 * The constructor does no checking, so a wrong type or a null shows up only inside run: a wrong
 * type as a ClassCastException at the cast, a null as a failed Kotlin parameter check just after
 * it. Fields are final and public, so the same instance always takes the same branch with the same
 * arguments.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch in run. 0 picks the binding-collection job and every other value,
     * negative ones included, picks the evaluation and job-completion job. No range check is made,
     * so any int is accepted.
     */
    public final int type;

    /**
     * Branch 0 casts this to the ProviderClickListener version that is compared against V_2, V_3
     * and V_5. The other branch casts it to an Android Context. Both branches require it to be
     * non-null.
     */
    public final Object firstArg;

    /**
     * Branch 0 casts this to a Hasher and null-checks it, while the hash itself is computed
     * through the static Hasher.hash. The other branch reads the module name String here, which
     * must be non-null.
     */
    public final Object secondArg;

    /**
     * Branch 0 reads the ManualTransactionCallback whose dataSource field is handed to every
     * factory in every list. The other branch reads the campaign id String, which must be
     * non-null.
     */
    public final Object thirdArg;

    /**
     * Typed Object but always set from the constructor's Enum parameter. Branch 0 treats it as the
     * StabilityLevel passed to each binding's stability filter; the other branch treats it as an
     * EvaluationTriggerPoint.
     */
    public final Object enumArg;

    /**
     * Branch 0 reads the Function1 listener that receives the result string. The other branch
     * reads a BackgroundState, and that is the only argument in either branch allowed to be null.
     */
    public final Object fifthArg;

    /**
     * Stores each argument as given, with no copies and no checks. The type code is the last
     * parameter even though it decides how the other five are read, so callers must keep the five
     * Object slots in the order the chosen branch expects.
     */
    public MultiTaskRunnable(Object firstArg, Object secondArg, Object thirdArg, Enum enumArg, Object fifthArg, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.enumArg = enumArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Dispatches on type and does all the work inline. run keeps nothing between calls beyond
     * locals, and every value it needs comes from the five argument fields.
     */
    @Override
    public final void run() {
        // Only two outcomes exist: case 0 and the default, which takes every other type value.
        switch (this.type) {
            case 0: {
                // Collects the items whose binding accepts the stability level and version, and passes the joined result to the listener
                ProviderClickListener version = (ProviderClickListener) this.firstArg;
                Hasher hasher = (Hasher) this.secondArg;
                ManualTransactionCallback callback = (ManualTransactionCallback) this.thirdArg;
                StabilityLevel stabilityLevel = (StabilityLevel) this.enumArg;
                Function1 listener = (Function1) this.fifthArg;

                // result receives either the hashed concatenation of four groups or the flat
                // joined string. The level and list locals declared here are each assigned by a
                // switch below before their first use.
                String result;
                StabilityLevel thirdLevel;
                StabilityLevel fourthLevel;
                List items;
                List items2;
                List items3;
                List items4;

                // Each check throws if its argument is null. The labels are the names the Kotlin
                // checks report, so a failure message names the captured variable rather than the
                // field it came from.
                Intrinsics.checkNotNullParameter(version, "$version");
                Intrinsics.checkNotNullParameter(hasher, "$hasher");
                Intrinsics.checkNotNullParameter(callback, "this$0");
                Intrinsics.checkNotNullParameter(stabilityLevel, "$stabilityLevel");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Versions below V_5 take the four-group path that ends in a hash; V_5 and later
                // take the single flat list in the else branch, whose string is not hashed.
                // Example: V_2 and V_3 both come here, while V_5 goes to the else branch.
                if (version.compareTo(ProviderClickListener.V_5) < 0) {
                    // Holds each group's joined string in a fixed slot, group one at index 0
                    // through group four at index 3. The slots are concatenated in index order, so
                    // moving a group to another slot changes the input to the hash.
                    String[] parts = new String[4];
                    // All four groups read callback.dataSource and pass it, together with an
                    // index, into every factory they build.
                    DataSource dataSource = callback.dataSource;
                    Intrinsics.checkNotNullParameter(dataSource, "<this>");
                    // A version at V_5 or later makes this throw IllegalArgumentException with the
                    // message "Failed requirement."; the same guard comes before each of the four
                    // groups.
                    if (version.compareTo(ProviderClickListener.V_5) >= 0) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // Picks group one's candidates by version. V_2 gets its own seven-pair list
                    // and every other version goes through the default case below.
                    switch (version) {
                        case V_2: {
                            // Pairs each Binding with a factory. The factory objects are created
                            // now for every pair, but each is invoked only later, and only for
                            // pairs that pass the filter.
                            BytesFlagPair<? extends Binding, ? extends Function0>[] pairs = new BytesFlagPair[7];
                            // KeyJ0's binding comes first in every group-one list and in the flat
                            // list, so its item, when accepted, leads group one's string.
                            Binding binding = KeyJ0.Companion.stableBinding();
                            IndexedBinderC binder = new IndexedBinderC(dataSource, 2);
                            pairs[0] = new BytesFlagPair(binding, binder);
                            Binding binding2 = KeyK0.Companion.balancedBinding();
                            IndexedBinderC binder2 = new IndexedBinderC(dataSource, 13);
                            pairs[1] = new BytesFlagPair(binding2, binder2);
                            Binding binding3 = FaqLanguagesTypeToken.Companion.uniqueBinding();
                            IndexedBinderC binder3 = new IndexedBinderC(dataSource, 20);
                            pairs[2] = new BytesFlagPair(binding3, binder3);
                            Binding binding4 = BirthDateHolder.Companion.balancedBinding();
                            IndexedBinderC binder4 = new IndexedBinderC(dataSource, 21);
                            pairs[3] = new BytesFlagPair(binding4, binder4);
                            Binding binding5 = KeyL0.Companion.uniqueBinding();
                            IndexedBinderC binder5 = new IndexedBinderC(dataSource, 22);
                            pairs[4] = new BytesFlagPair(binding5, binder5);
                            Binding binding6 = KeyT0.Companion.balancedBinding();
                            IndexedBinderC binder6 = new IndexedBinderC(dataSource, 23);
                            pairs[5] = new BytesFlagPair(binding6, binder6);
                            Binding binding7 = KeyF0.Companion.uniqueBinding();
                            IndexedBinderC binder7 = new IndexedBinderC(dataSource, 24);
                            pairs[6] = new BytesFlagPair(binding7, binder7);
                            // listOf keeps array order, so accepted items appear in the joined
                            // string in the order the pairs are listed here.
                            items = CollectionsKt.listOf(pairs);
                            break;
                        }
                        default: {
                            // Versions that compare between V_2 and V_3 inclusive get the
                            // thirteen-pair list; V_2 itself never reaches this test because its
                            // case comes first. Every other version below V_5 gets the
                            // fifteen-pair list. Example: V_3 gives thirteen pairs.
                            if (((Comparable) version).compareTo((Object) ProviderClickListener.V_3) <= 0 && ((Comparable) version).compareTo((Object) ProviderClickListener.V_2) >= 0) {
                                BytesFlagPair<? extends Binding, ? extends Function0>[] pairs = new BytesFlagPair[13];
                                Binding binding = KeyJ0.Companion.stableBinding();
                                IndexedBinderC binder = new IndexedBinderC(dataSource, 25);
                                pairs[0] = new BytesFlagPair(binding, binder);
                                Binding binding2 = KeyK0.Companion.balancedBinding();
                                IndexedBinderC binder2 = new IndexedBinderC(dataSource, 26);
                                pairs[1] = new BytesFlagPair(binding2, binder2);
                                Binding binding3 = FaqLanguagesTypeToken.Companion.uniqueBinding();
                                // In this list the factories switch from IndexedBinderC to
                                // IndexedBinderB for the third through tenth pairs and back to
                                // IndexedBinderC for the last three. A binding key can keep its
                                // place in the list while its factory differs from the V_2 list.
                                IndexedBinderB binder3 = new IndexedBinderB(dataSource, 22);
                                pairs[2] = new BytesFlagPair(binding3, binder3);
                                Binding binding4 = BirthDateHolder.Companion.balancedBinding();
                                IndexedBinderB binder4 = new IndexedBinderB(dataSource, 23);
                                pairs[3] = new BytesFlagPair(binding4, binder4);
                                Binding binding5 = KeyL0.Companion.uniqueBinding();
                                IndexedBinderB binder5 = new IndexedBinderB(dataSource, 24);
                                pairs[4] = new BytesFlagPair(binding5, binder5);
                                Binding binding6 = KeyT0.Companion.balancedBinding();
                                IndexedBinderB binder6 = new IndexedBinderB(dataSource, 25);
                                pairs[5] = new BytesFlagPair(binding6, binder6);
                                Binding binding7 = KeyF0.Companion.uniqueBinding();
                                IndexedBinderB binder7 = new IndexedBinderB(dataSource, 26);
                                pairs[6] = new BytesFlagPair(binding7, binder7);
                                Binding binding8 = KeyH.Companion.stableBinding();
                                IndexedBinderB binder8 = new IndexedBinderB(dataSource, 27);
                                pairs[7] = new BytesFlagPair(binding8, binder8);
                                Binding binding9 = CardClickListener.Companion.balancedBinding();
                                IndexedBinderB binder9 = new IndexedBinderB(dataSource, 28);
                                pairs[8] = new BytesFlagPair(binding9, binder9);
                                Binding binding10 = KeyD0.Companion.stableBinding();
                                IndexedBinderB binder10 = new IndexedBinderB(dataSource, 29);
                                pairs[9] = new BytesFlagPair(binding10, binder10);
                                Binding binding11 = KeyA.Companion.uniqueBinding();
                                IndexedBinderC binder11 = new IndexedBinderC(dataSource, 0);
                                pairs[10] = new BytesFlagPair(binding11, binder11);
                                Binding binding12 = KeyL.Companion.balancedBinding();
                                IndexedBinderC binder12 = new IndexedBinderC(dataSource, 1);
                                pairs[11] = new BytesFlagPair(binding12, binder12);
                                Binding binding13 = UpiAppTag.Companion.uniqueBinding();
                                IndexedBinderC binder13 = new IndexedBinderC(dataSource, 3);
                                pairs[12] = new BytesFlagPair(binding13, binder13);
                                items = CollectionsKt.listOf(pairs);
                                break;
                            } else {
                                // Fifteen pairs, all with IndexedBinderC factories. It adds KeyM0
                                // and KeyG0 bindings that the thirteen-pair list lacks, and places
                                // KeyH, CardClickListener and UpiAppTag in a different order.
                                BytesFlagPair<? extends Binding, ? extends Function0>[] pairs = new BytesFlagPair[15];
                                Binding binding = KeyJ0.Companion.stableBinding();
                                IndexedBinderC binder = new IndexedBinderC(dataSource, 4);
                                pairs[0] = new BytesFlagPair(binding, binder);
                                Binding binding2 = KeyK0.Companion.balancedBinding();
                                IndexedBinderC binder2 = new IndexedBinderC(dataSource, 5);
                                pairs[1] = new BytesFlagPair(binding2, binder2);
                                Binding binding3 = FaqLanguagesTypeToken.Companion.uniqueBinding();
                                IndexedBinderC binder3 = new IndexedBinderC(dataSource, 6);
                                pairs[2] = new BytesFlagPair(binding3, binder3);
                                Binding binding4 = BirthDateHolder.Companion.balancedBinding();
                                IndexedBinderC binder4 = new IndexedBinderC(dataSource, 7);
                                pairs[3] = new BytesFlagPair(binding4, binder4);
                                Binding binding5 = KeyL0.Companion.uniqueBinding();
                                IndexedBinderC binder5 = new IndexedBinderC(dataSource, 8);
                                pairs[4] = new BytesFlagPair(binding5, binder5);
                                Binding binding6 = KeyM0.Companion.stableBinding();
                                IndexedBinderC binder6 = new IndexedBinderC(dataSource, 9);
                                pairs[5] = new BytesFlagPair(binding6, binder6);
                                Binding binding7 = KeyT0.Companion.balancedBinding();
                                IndexedBinderC binder7 = new IndexedBinderC(dataSource, 10);
                                pairs[6] = new BytesFlagPair(binding7, binder7);
                                Binding binding8 = KeyF0.Companion.uniqueBinding();
                                IndexedBinderC binder8 = new IndexedBinderC(dataSource, 11);
                                pairs[7] = new BytesFlagPair(binding8, binder8);
                                Binding binding9 = KeyG0.Companion.stableBinding();
                                IndexedBinderC binder9 = new IndexedBinderC(dataSource, 12);
                                pairs[8] = new BytesFlagPair(binding9, binder9);
                                Binding binding10 = CardClickListener.Companion.balancedBinding();
                                IndexedBinderC binder10 = new IndexedBinderC(dataSource, 14);
                                pairs[9] = new BytesFlagPair(binding10, binder10);
                                Binding binding11 = KeyH.Companion.stableBinding();
                                IndexedBinderC binder11 = new IndexedBinderC(dataSource, 15);
                                pairs[10] = new BytesFlagPair(binding11, binder11);
                                Binding binding12 = UpiAppTag.Companion.uniqueBinding();
                                IndexedBinderC binder12 = new IndexedBinderC(dataSource, 16);
                                pairs[11] = new BytesFlagPair(binding12, binder12);
                                Binding binding13 = KeyD0.Companion.stableBinding();
                                IndexedBinderC binder13 = new IndexedBinderC(dataSource, 17);
                                pairs[12] = new BytesFlagPair(binding13, binder13);
                                Binding binding14 = KeyA.Companion.uniqueBinding();
                                IndexedBinderC binder14 = new IndexedBinderC(dataSource, 18);
                                pairs[13] = new BytesFlagPair(binding14, binder14);
                                Binding binding15 = KeyL.Companion.balancedBinding();
                                IndexedBinderC binder15 = new IndexedBinderC(dataSource, 19);
                                pairs[14] = new BytesFlagPair(binding15, binder15);
                                items = CollectionsKt.listOf(pairs);
                                break;
                            }
                        }
                    }
                    // Filters group one: pairs are tested in list order and accepted items keep
                    // that order in matched.
                    Iterable iterable = (Iterable) items;
                    ArrayList matched = new ArrayList<>();
                    for (BytesFlagPair pair : (Iterable<BytesFlagPair>) iterable) {
                        Binding binding = (Binding) pair.first;
                        Function0 factory = (Function0) pair.second;

                        ResultItem item = null;
                        // The stability filter is tested first, and && stops early. The factory
                        // runs only when the filter accepts the level and SmallHelpers.d holds for the
                        // version and the binding's min and max versions. A rejected binding never
                        // calls its factory. A factory that returns null adds nothing.
                        if (binding.stabilityFilter.accepts(stabilityLevel) && SmallHelpers.d(version, binding.minVersion, binding.maxVersion)) {
                            // The factory's return value is cast to ResultItem; a factory
                            // returning another type throws ClassCastException here and ends run
                            // before the listener is called.
                            item = ((ResultItem) factory.invoke());
                        }

                        // Null results are dropped, so matched holds only non-null items and may
                        // be empty.
                        if (item != null) {
                            matched.add(item);
                        }
                    }
                    // joinItems turns the accepted items into group one's string. An empty matched
                    // list is still passed, so a group with no accepted bindings fills its slot
                    // with whatever joinItems returns for an empty list.
                    parts[0] = ManualTransactionCallback.joinItems(matched);
                    // Group two repeats the same steps with its own lists. It filters with the
                    // caller's stability level unchanged, unlike groups three and four.
                    DataSource dataSource2 = callback.dataSource;
                    Intrinsics.checkNotNullParameter(dataSource2, "<this>");
                    if (version.compareTo(ProviderClickListener.V_5) >= 0) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // V_2 gets a single KeyU pair; every other version below V_5 gets six pairs
                    // with IndexedBinderD factories, none of them KeyU.
                    switch (version) {
                        case V_2: {
                            Binding binding = KeyU.Companion.balancedBinding();
                            IndexedBinderD binder = new IndexedBinderD(dataSource2, 0);
                            // A one-element list still goes through the same filter loop; if
                            // KeyU's binding is rejected, group two's matched list is empty.
                            items2 = CollectionsKt.listOf(new BytesFlagPair<>(binding, binder));
                            break;
                        }
                        default: {
                            BytesFlagPair<? extends Binding, ? extends Function0>[] pairs = new BytesFlagPair[6];
                            Binding binding = KeyE.Companion.stableBinding();
                            IndexedBinderD binder = new IndexedBinderD(dataSource2, 1);
                            pairs[0] = new BytesFlagPair(binding, binder);
                            Binding binding2 = KeyR0.Companion.uniqueBinding();
                            IndexedBinderD binder2 = new IndexedBinderD(dataSource2, 2);
                            pairs[1] = new BytesFlagPair(binding2, binder2);
                            Binding binding3 = KeyI0.Companion.uniqueBinding();
                            IndexedBinderD binder3 = new IndexedBinderD(dataSource2, 3);
                            pairs[2] = new BytesFlagPair(binding3, binder3);
                            Binding binding4 = KeyR.Companion.balancedBinding();
                            IndexedBinderD binder4 = new IndexedBinderD(dataSource2, 4);
                            pairs[3] = new BytesFlagPair(binding4, binder4);
                            Binding binding5 = KeyS0.Companion.stableBinding();
                            IndexedBinderD binder5 = new IndexedBinderD(dataSource2, 5);
                            pairs[4] = new BytesFlagPair(binding5, binder5);
                            Binding binding6 = KeyK.Companion.stableBinding();
                            IndexedBinderD binder6 = new IndexedBinderD(dataSource2, 6);
                            pairs[5] = new BytesFlagPair(binding6, binder6);
                            items2 = CollectionsKt.listOf(pairs);
                            break;
                        }
                    }
                    Iterable iterable2 = (Iterable) items2;
                    ArrayList matched2 = new ArrayList<>();
                    // Same filter as group one, tested against the caller's stabilityLevel.
                    for (BytesFlagPair pair : (Iterable<BytesFlagPair>) iterable2) {
                        Binding binding = (Binding) pair.first;
                        Function0 factory = (Function0) pair.second;

                        ResultItem item = null;
                        if (binding.stabilityFilter.accepts(stabilityLevel) && SmallHelpers.d(version, binding.minVersion, binding.maxVersion)) {
                            item = ((ResultItem) factory.invoke());
                        }

                        if (item != null) {
                            matched2.add(item);
                        }
                    }
                    // Group two's string goes in the second slot.
                    parts[1] = ManualTransactionCallback.joinItems(matched2);
                    DataSource dataSource3 = callback.dataSource;
                    Intrinsics.checkNotNullParameter(dataSource3, "<this>");
                    if (version.compareTo(ProviderClickListener.V_5) >= 0) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // For V_2 the stability level for group three is forced to UNIQUE, whatever
                    // level the caller passed; for every other version the caller's level is used.
                    // Example: a caller passing a different level together with V_2 still has
                    // group three filtered as UNIQUE.
                    switch (version) {
                        case V_2:
                            thirdLevel = StabilityLevel.UNIQUE;
                            break;
                        default:
                            thirdLevel = stabilityLevel;
                            break;
                    }
                    // Both lists hold 22 pairs, but they differ. The V_2 list has KeyP0, KeyW0 and
                    // KeyV0, while the default list drops those and adds KeyN0, KeyY0 and KeyP.
                    // The keys both share come with a different factory class or index in each
                    // list.
                    switch (version) {
                        case V_2: {
                            BytesFlagPair<? extends Binding, ? extends Function0>[] pairs = new BytesFlagPair[22];
                            Binding binding = KeyC.Companion.balancedBinding();
                            IndexedBinderA binder = new IndexedBinderA(dataSource3, 18);
                            pairs[0] = new BytesFlagPair(binding, binder);
                            Binding binding2 = KeyQ.Companion.stableBinding();
                            IndexedBinderA binder2 = new IndexedBinderA(dataSource3, 29);
                            pairs[1] = new BytesFlagPair(binding2, binder2);
                            Binding binding3 = KeyE0.Companion.balancedBinding();
                            IndexedBinderB binder3 = new IndexedBinderB(dataSource3, 10);
                            pairs[2] = new BytesFlagPair(binding3, binder3);
                            Binding binding4 = KeyC1.Companion.balancedBinding();
                            IndexedBinderB binder4 = new IndexedBinderB(dataSource3, 16);
                            pairs[3] = new BytesFlagPair(binding4, binder4);
                            Binding binding5 = KeyD1.Companion.uniqueBinding();
                            IndexedBinderB binder5 = new IndexedBinderB(dataSource3, 17);
                            pairs[4] = new BytesFlagPair(binding5, binder5);
                            Binding binding6 = GameRowAdapter.Companion.uniqueBinding();
                            IndexedBinderB binder6 = new IndexedBinderB(dataSource3, 18);
                            pairs[5] = new BytesFlagPair(binding6, binder6);
                            Binding binding7 = KeyB.Companion.stableBinding();
                            IndexedBinderB binder7 = new IndexedBinderB(dataSource3, 19);
                            pairs[6] = new BytesFlagPair(binding7, binder7);
                            Binding binding8 = KeyO.Companion.balancedBinding();
                            IndexedBinderB binder8 = new IndexedBinderB(dataSource3, 20);
                            pairs[7] = new BytesFlagPair(binding8, binder8);
                            Binding binding9 = KeyP0.Companion.stableBinding();
                            IndexedBinderB binder9 = new IndexedBinderB(dataSource3, 21);
                            pairs[8] = new BytesFlagPair(binding9, binder9);
                            Binding binding10 = KeyB1.Companion.stableBinding();
                            IndexedBinderA binder10 = new IndexedBinderA(dataSource3, 8);
                            pairs[9] = new BytesFlagPair(binding10, binder10);
                            Binding binding11 = KeyD.Companion.uniqueBinding();
                            IndexedBinderA binder11 = new IndexedBinderA(dataSource3, 9);
                            pairs[10] = new BytesFlagPair(binding11, binder11);
                            Binding binding12 = PayLaterHost.Companion.stableBinding();
                            IndexedBinderA binder12 = new IndexedBinderA(dataSource3, 10);
                            pairs[11] = new BytesFlagPair(binding12, binder12);
                            Binding binding13 = UpiHost.Companion.uniqueBinding();
                            IndexedBinderA binder13 = new IndexedBinderA(dataSource3, 11);
                            pairs[12] = new BytesFlagPair(binding13, binder13);
                            Binding binding14 = KeyC0.Companion.uniqueBinding();
                            IndexedBinderA binder14 = new IndexedBinderA(dataSource3, 12);
                            pairs[13] = new BytesFlagPair(binding14, binder14);
                            Binding binding15 = KeyQ0.Companion.balancedBinding();
                            IndexedBinderA binder15 = new IndexedBinderA(dataSource3, 13);
                            pairs[14] = new BytesFlagPair(binding15, binder15);
                            Binding binding16 = KeyW0.Companion.balancedBinding();
                            IndexedBinderA binder16 = new IndexedBinderA(dataSource3, 14);
                            pairs[15] = new BytesFlagPair(binding16, binder16);
                            Binding binding17 = KeyV0.Companion.stableBinding();
                            IndexedBinderA binder17 = new IndexedBinderA(dataSource3, 15);
                            pairs[16] = new BytesFlagPair(binding17, binder17);
                            Binding binding18 = KeyX0.Companion.uniqueBinding();
                            IndexedBinderA binder18 = new IndexedBinderA(dataSource3, 16);
                            pairs[17] = new BytesFlagPair(binding18, binder18);
                            Binding binding19 = KeyH0.Companion.balancedBinding();
                            IndexedBinderA binder19 = new IndexedBinderA(dataSource3, 17);
                            pairs[18] = new BytesFlagPair(binding19, binder19);
                            Binding binding20 = LeaderboardListTypeToken.Companion.stableBinding();
                            IndexedBinderA binder20 = new IndexedBinderA(dataSource3, 19);
                            pairs[19] = new BytesFlagPair(binding20, binder20);
                            Binding binding21 = KeyO0.Companion.uniqueBinding();
                            IndexedBinderA binder21 = new IndexedBinderA(dataSource3, 20);
                            pairs[20] = new BytesFlagPair(binding21, binder21);
                            Binding binding22 = KeyG.Companion.uniqueBinding();
                            IndexedBinderA binder22 = new IndexedBinderA(dataSource3, 21);
                            pairs[21] = new BytesFlagPair(binding22, binder22);
                            items3 = CollectionsKt.listOf(pairs);
                            break;
                        }
                        default: {
                            BytesFlagPair<? extends Binding, ? extends Function0>[] pairs = new BytesFlagPair[22];
                            Binding binding = KeyC.Companion.balancedBinding();
                            IndexedBinderA binder = new IndexedBinderA(dataSource3, 22);
                            pairs[0] = new BytesFlagPair(binding, binder);
                            Binding binding2 = KeyQ.Companion.stableBinding();
                            IndexedBinderA binder2 = new IndexedBinderA(dataSource3, 23);
                            pairs[1] = new BytesFlagPair(binding2, binder2);
                            Binding binding3 = KeyE0.Companion.balancedBinding();
                            IndexedBinderA binder3 = new IndexedBinderA(dataSource3, 24);
                            pairs[2] = new BytesFlagPair(binding3, binder3);
                            Binding binding4 = KeyC1.Companion.balancedBinding();
                            IndexedBinderA binder4 = new IndexedBinderA(dataSource3, 25);
                            pairs[3] = new BytesFlagPair(binding4, binder4);
                            Binding binding5 = KeyD1.Companion.uniqueBinding();
                            IndexedBinderA binder5 = new IndexedBinderA(dataSource3, 26);
                            pairs[4] = new BytesFlagPair(binding5, binder5);
                            Binding binding6 = GameRowAdapter.Companion.uniqueBinding();
                            IndexedBinderA binder6 = new IndexedBinderA(dataSource3, 27);
                            pairs[5] = new BytesFlagPair(binding6, binder6);
                            Binding binding7 = KeyB.Companion.stableBinding();
                            IndexedBinderA binder7 = new IndexedBinderA(dataSource3, 28);
                            pairs[6] = new BytesFlagPair(binding7, binder7);
                            Binding binding8 = KeyO.Companion.balancedBinding();
                            IndexedBinderB binder8 = new IndexedBinderB(dataSource3, 0);
                            pairs[7] = new BytesFlagPair(binding8, binder8);
                            Binding binding9 = KeyB1.Companion.stableBinding();
                            IndexedBinderB binder9 = new IndexedBinderB(dataSource3, 1);
                            pairs[8] = new BytesFlagPair(binding9, binder9);
                            Binding binding10 = KeyD.Companion.uniqueBinding();
                            IndexedBinderB binder10 = new IndexedBinderB(dataSource3, 2);
                            pairs[9] = new BytesFlagPair(binding10, binder10);
                            Binding binding11 = PayLaterHost.Companion.stableBinding();
                            IndexedBinderB binder11 = new IndexedBinderB(dataSource3, 3);
                            pairs[10] = new BytesFlagPair(binding11, binder11);
                            Binding binding12 = UpiHost.Companion.uniqueBinding();
                            IndexedBinderB binder12 = new IndexedBinderB(dataSource3, 4);
                            pairs[11] = new BytesFlagPair(binding12, binder12);
                            Binding binding13 = KeyC0.Companion.uniqueBinding();
                            IndexedBinderB binder13 = new IndexedBinderB(dataSource3, 5);
                            pairs[12] = new BytesFlagPair(binding13, binder13);
                            Binding binding14 = KeyQ0.Companion.balancedBinding();
                            IndexedBinderB binder14 = new IndexedBinderB(dataSource3, 6);
                            pairs[13] = new BytesFlagPair(binding14, binder14);
                            Binding binding15 = KeyX0.Companion.uniqueBinding();
                            IndexedBinderB binder15 = new IndexedBinderB(dataSource3, 7);
                            pairs[14] = new BytesFlagPair(binding15, binder15);
                            Binding binding16 = KeyH0.Companion.balancedBinding();
                            IndexedBinderB binder16 = new IndexedBinderB(dataSource3, 8);
                            pairs[15] = new BytesFlagPair(binding16, binder16);
                            Binding binding17 = LeaderboardListTypeToken.Companion.stableBinding();
                            IndexedBinderB binder17 = new IndexedBinderB(dataSource3, 9);
                            pairs[16] = new BytesFlagPair(binding17, binder17);
                            Binding binding18 = KeyO0.Companion.uniqueBinding();
                            IndexedBinderB binder18 = new IndexedBinderB(dataSource3, 11);
                            pairs[17] = new BytesFlagPair(binding18, binder18);
                            Binding binding19 = KeyG.Companion.uniqueBinding();
                            IndexedBinderB binder19 = new IndexedBinderB(dataSource3, 12);
                            pairs[18] = new BytesFlagPair(binding19, binder19);
                            Binding binding20 = KeyN0.Companion.balancedBinding();
                            IndexedBinderB binder20 = new IndexedBinderB(dataSource3, 13);
                            pairs[19] = new BytesFlagPair(binding20, binder20);
                            Binding binding21 = KeyY0.Companion.stableBinding();
                            IndexedBinderB binder21 = new IndexedBinderB(dataSource3, 14);
                            pairs[20] = new BytesFlagPair(binding21, binder21);
                            Binding binding22 = KeyP.Companion.uniqueBinding();
                            IndexedBinderB binder22 = new IndexedBinderB(dataSource3, 15);
                            pairs[21] = new BytesFlagPair(binding22, binder22);
                            items3 = CollectionsKt.listOf(pairs);
                            break;
                        }
                    }
                    // Group three is filtered in list order the same way as groups one and two,
                    // but against thirdLevel.
                    Iterable iterable3 = (Iterable) items3;
                    ArrayList matched3 = new ArrayList<>();
                    for (BytesFlagPair pair : (Iterable<BytesFlagPair>) iterable3) {
                        Binding binding = (Binding) pair.first;
                        Function0 factory = (Function0) pair.second;

                        ResultItem item = null;
                        // Uses thirdLevel, so for V_2 only bindings whose filter accepts UNIQUE
                        // can contribute, regardless of the caller's level.
                        if (binding.stabilityFilter.accepts(thirdLevel) && SmallHelpers.d(version, binding.minVersion, binding.maxVersion)) {
                            item = ((ResultItem) factory.invoke());
                        }

                        if (item != null) {
                            matched3.add(item);
                        }
                    }
                    // Group three's string goes in the third slot.
                    parts[2] = ManualTransactionCallback.joinItems(matched3);
                    DataSource dataSource4 = callback.dataSource;
                    Intrinsics.checkNotNullParameter(dataSource4, "<this>");
                    if (version.compareTo(ProviderClickListener.V_5) >= 0) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // Group four applies the same V_2 rule: fourthLevel is UNIQUE for V_2 and the
                    // caller's level otherwise.
                    switch (version) {
                        case V_2:
                            fourthLevel = StabilityLevel.UNIQUE;
                            break;
                        default:
                            fourthLevel = stabilityLevel;
                            break;
                    }
                    // V_2 gets one KeyF pair. Other versions get KeyF with a different factory
                    // index, plus a KeyU0 pair.
                    switch (version) {
                        case V_2: {
                            Binding binding = KeyF.Companion.balancedBinding();
                            IndexedBinderC binder = new IndexedBinderC(dataSource4, 27);
                            items4 = CollectionsKt.listOf(new BytesFlagPair<>(binding, binder));
                            break;
                        }
                        default: {
                            BytesFlagPair<? extends Binding, ? extends Function0>[] pairs = new BytesFlagPair[2];
                            Binding binding = KeyF.Companion.balancedBinding();
                            IndexedBinderC binder = new IndexedBinderC(dataSource4, 28);
                            pairs[0] = new BytesFlagPair(binding, binder);
                            Binding binding2 = KeyU0.Companion.uniqueBinding();
                            IndexedBinderC binder2 = new IndexedBinderC(dataSource4, 29);
                            pairs[1] = new BytesFlagPair(binding2, binder2);
                            items4 = CollectionsKt.listOf(pairs);
                            break;
                        }
                    }
                    Iterable iterable4 = (Iterable) items4;
                    ArrayList matched4 = new ArrayList<>();
                    for (BytesFlagPair pair : (Iterable<BytesFlagPair>) iterable4) {
                        Binding binding = (Binding) pair.first;
                        Function0 factory = (Function0) pair.second;

                        ResultItem item = null;
                        // Filtered against fourthLevel rather than the caller's level.
                        if (binding.stabilityFilter.accepts(fourthLevel) && SmallHelpers.d(version, binding.minVersion, binding.maxVersion)) {
                            item = ((ResultItem) factory.invoke());
                        }

                        if (item != null) {
                            matched4.add(item);
                        }
                    }
                    // Group four's string goes in the last slot.
                    parts[3] = ManualTransactionCallback.joinItems(matched4);
                    // Concatenates the four strings with no separator, prefix or suffix. A limit
                    // of -1 means no limit, so the truncation marker "..." is never inserted; the
                    // whole string is then hashed. Example: group strings "a", "", "bc", "d" give
                    // "abcd" before hashing. Group boundaries are not marked, so "ab" followed by
                    // "c" hashes the same as "a" followed by "bc".
                    result = Hasher.hash(CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(parts), "", "", "", -1, "...", null));
                } else {
                    // V_5 and later: one flat list holding the binding keys used by the four
                    // groups, filtered only with the caller's stabilityLevel, so the V_2 override
                    // to UNIQUE has no counterpart here.
                    DataSource dataSource = callback.dataSource;
                    // getClass() on a null reference throws NullPointerException, so this line
                    // ends run early when dataSource is null, before any factory is built.
                    dataSource.getClass();
                    // The factories here come from BuildFlags, IndexedBinderZ and IndexedBinderX
                    // instead of the indexed binders used below V_5. The list order fixes the
                    // order of accepted items in the result, so reordering pairs changes the
                    // string the listener receives.
                    Iterable iterable = (Iterable) CollectionsKt.listOf(new BytesFlagPair[]{new BytesFlagPair(KeyJ0.Companion.stableBinding(), new BuildFlags(dataSource, 2)), new BytesFlagPair(KeyK0.Companion.balancedBinding(), new BuildFlags(dataSource, 13)), new BytesFlagPair(FaqLanguagesTypeToken.Companion.uniqueBinding(), new BuildFlags(dataSource, 24)), new BytesFlagPair(BirthDateHolder.Companion.balancedBinding(), new IndexedBinderZ(dataSource, 5)), new BytesFlagPair(KeyL0.Companion.uniqueBinding(), new IndexedBinderZ(dataSource, 6)), new BytesFlagPair(KeyM0.Companion.stableBinding(), new IndexedBinderZ(dataSource, 7)), new BytesFlagPair(KeyT0.Companion.balancedBinding(), new IndexedBinderZ(dataSource, 8)), new BytesFlagPair(KeyF0.Companion.uniqueBinding(), new IndexedBinderZ(dataSource, 9)), new BytesFlagPair(KeyG0.Companion.stableBinding(), new IndexedBinderZ(dataSource, 10)), new BytesFlagPair(CardClickListener.Companion.balancedBinding(), new IndexedBinderX(dataSource, 22)), new BytesFlagPair(KeyH.Companion.stableBinding(), new IndexedBinderX(dataSource, 23)), new BytesFlagPair(UpiAppTag.Companion.uniqueBinding(), new IndexedBinderX(dataSource, 24)), new BytesFlagPair(KeyD0.Companion.stableBinding(), new IndexedBinderX(dataSource, 25)), new BytesFlagPair(KeyA.Companion.uniqueBinding(), new IndexedBinderX(dataSource, 26)), new BytesFlagPair(KeyL.Companion.balancedBinding(), new IndexedBinderX(dataSource, 27)), new BytesFlagPair(KeyU.Companion.balancedBinding(), new IndexedBinderX(dataSource, 28)), new BytesFlagPair(KeyE.Companion.stableBinding(), new IndexedBinderX(dataSource, 29)), new BytesFlagPair(KeyR0.Companion.uniqueBinding(), new BuildFlags(dataSource, 0)), new BytesFlagPair(KeyI0.Companion.uniqueBinding(), new BuildFlags(dataSource, 1)), new BytesFlagPair(KeyR.Companion.balancedBinding(), new BuildFlags(dataSource, 3)), new BytesFlagPair(KeyK.Companion.stableBinding(), new BuildFlags(dataSource, 4)), new BytesFlagPair(KeyS0.Companion.stableBinding(), new BuildFlags(dataSource, 5)), new BytesFlagPair(KeyF.Companion.balancedBinding(), new BuildFlags(dataSource, 6)), new BytesFlagPair(KeyU0.Companion.uniqueBinding(), new BuildFlags(dataSource, 7)), new BytesFlagPair(KeyC.Companion.balancedBinding(), new BuildFlags(dataSource, 8)), new BytesFlagPair(KeyQ.Companion.stableBinding(), new BuildFlags(dataSource, 9)), new BytesFlagPair(KeyE0.Companion.balancedBinding(), new BuildFlags(dataSource, 10)), new BytesFlagPair(KeyC1.Companion.balancedBinding(), new BuildFlags(dataSource, 11)), new BytesFlagPair(KeyD1.Companion.uniqueBinding(), new BuildFlags(dataSource, 12)), new BytesFlagPair(GameRowAdapter.Companion.uniqueBinding(), new BuildFlags(dataSource, 14)), new BytesFlagPair(KeyB.Companion.stableBinding(), new BuildFlags(dataSource, 15)), new BytesFlagPair(KeyO.Companion.balancedBinding(), new BuildFlags(dataSource, 16)), new BytesFlagPair(KeyP0.Companion.stableBinding(), new BuildFlags(dataSource, 17)), new BytesFlagPair(KeyB1.Companion.stableBinding(), new BuildFlags(dataSource, 18)), new BytesFlagPair(KeyD.Companion.uniqueBinding(), new BuildFlags(dataSource, 19)), new BytesFlagPair(PayLaterHost.Companion.stableBinding(), new BuildFlags(dataSource, 20)), new BytesFlagPair(UpiHost.Companion.uniqueBinding(), new BuildFlags(dataSource, 21)), new BytesFlagPair(KeyC0.Companion.uniqueBinding(), new BuildFlags(dataSource, 22)), new BytesFlagPair(KeyQ0.Companion.balancedBinding(), new BuildFlags(dataSource, 23)), new BytesFlagPair(KeyW0.Companion.balancedBinding(), new BuildFlags(dataSource, 25)), new BytesFlagPair(KeyV0.Companion.stableBinding(), new BuildFlags(dataSource, 26)), new BytesFlagPair(KeyX0.Companion.uniqueBinding(), new BuildFlags(dataSource, 27)), new BytesFlagPair(KeyH0.Companion.balancedBinding(), new BuildFlags(dataSource, 28)), new BytesFlagPair(LeaderboardListTypeToken.Companion.stableBinding(), new BuildFlags(dataSource, 29)), new BytesFlagPair(KeyO0.Companion.uniqueBinding(), new IndexedBinderZ(dataSource, 0)), new BytesFlagPair(KeyG.Companion.uniqueBinding(), new IndexedBinderZ(dataSource, 1)), new BytesFlagPair(KeyN0.Companion.balancedBinding(), new IndexedBinderZ(dataSource, 2)), new BytesFlagPair(KeyP.Companion.uniqueBinding(), new IndexedBinderZ(dataSource, 3)), new BytesFlagPair(KeyY0.Companion.stableBinding(), new IndexedBinderZ(dataSource, 4))});
                    ArrayList matched = new ArrayList<>();
                    // Same test-then-invoke loop as the lower-version groups: a rejected binding
                    // never has its factory invoked, and null results are skipped.
                    for (BytesFlagPair pair : (Iterable<BytesFlagPair>) iterable) {
                        Binding binding = (Binding) pair.first;
                        Function0 factory = (Function0) pair.second;

                        ResultItem item = null;
                        if (binding.stabilityFilter.accepts(stabilityLevel) && SmallHelpers.d(version, binding.minVersion, binding.maxVersion)) {
                            item = ((ResultItem) factory.invoke());
                        }

                        if (item != null) {
                            matched.add(item);
                        }
                    }
                    // Unlike the lower-version path, the joined string is handed over as it is,
                    // without passing through Hasher.hash.
                    result = ManualTransactionCallback.joinItems(matched);
                }
                // The listener is called synchronously on the thread running run, once per run. An
                // exception from a factory, a cast or joinItems ends run before this call, so the
                // listener then receives nothing.
                listener.invoke(result);
                return;
            }
            default: {
                // For other type values the fields are cast to a Context, two Strings, an
                // EvaluationTriggerPoint and a BackgroundState.
                Context context = (Context) this.firstArg;
                String moduleName = (String) this.secondArg;
                String campaignId = (String) this.thirdArg;
                EvaluationTriggerPoint evaluationTriggerPoint = (EvaluationTriggerPoint) this.enumArg;
                BackgroundState backgroundState = (BackgroundState) this.fifthArg;
                // Context, module name, campaign id and trigger point must each be non-null, and
                // these checks throw before the registry is read; backgroundState is not checked.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(moduleName, "$moduleName");
                Intrinsics.checkNotNullParameter(campaignId, "$campaignId");
                Intrinsics.checkNotNullParameter(evaluationTriggerPoint, "$evaluationTriggerPoint");
                Iterator iterator = CommonConstants.registry.entrySet().iterator();
                if (iterator.hasNext()) {
                    ErrorThrower.raise(((Map.Entry) iterator.next()).getValue());
                    int moduleId = ModuleIds.ID;
                    ModuleKind.valueOf(moduleName);
                    Intrinsics.checkNotNullParameter((Object) null, "sdkInstance");
                    throw null;
                }
                // With no registered instances, only the pending job is reported as finished
                if (backgroundState != null) {
                    // Reads the sink and the job parameters off the state and posts one
                    // JobCompletionEvent wrapping those parameters. The cast to JobParameters
                    // throws ClassCastException if the stored object is of another type.
                    EventSink eventSink = (EventSink) backgroundState.eventSink;
                    Object obj = backgroundState.jobParameters;
                    eventSink.post(new JobCompletionEvent((JobParameters) obj));
                    return;
                }
                // A null backgroundState means run ends here without posting any event.
                return;
            }
        }
    }
}
