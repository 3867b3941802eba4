/*
 * Deferred producer whose invoke() result depends on the kind code given at construction, with
 * target cast to the type that kind expects. Kinds 2, 8 and 11 go through describe() to build a
 * log text. Kind 13 yields a one-element list pairing "PushPayload" with a map built from target,
 * and kind 19 returns an iterator over target as an array. Every other kind resolves target as a
 * template against its own source. Nothing is computed until invoke() is called.
 */
package inapp;

import errors.ErrorThrower;

import com.moengage.inapp.internal.activity.MoEInAppActivity;
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar;

import mapping.PayloadMapper;

import exceptions.ExceptionUtils;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import templates.TemplateSource;

import paylater.PayLaterHost;

public final class InAppLazyMessage extends Lambda implements Function0 {
   public final int kind;
   public final Object target;

   public InAppLazyMessage(Object target, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   public final String describe() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 2:
         return new StringBuilder().append(((MoEInAppActivity)target).a).append(" onDestroy() : Destroying activity.").toString();
      case 8:
         ErrorThrower.raise(target);
         throw null;
      case 11:
         return ((MoECustomRatingBar)target).tag + " setRatingIcons(): ";
      default:
         ErrorThrower.raise(target);
         throw null;
      }
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 2:
         return this.describe();
      case 8:
         return this.describe();
      case 11:
         return this.describe();
      case 13:
         // A target that is not a Map fails here with ClassCastException, as does any kind paired
         // with the wrong target type.
         Pair record = new Pair("PushPayload", PayloadMapper.build(ExceptionUtils.wrap(PayLaterHost.INSTANCE), (Map)target));
         return CollectionsKt.listOf(record);
      case 19:
         Object[] array = (Object[])target;
         Intrinsics.checkNotNull(array, "array");
         return ArrayIteratorKt.iterator(array);
      default:
         TemplateSource template = (TemplateSource)target;
         return TemplateSource.resolve(template, template.source);
      }
   }
}
