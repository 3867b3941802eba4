package inapp;

import errors.ErrorThrower;

import com.moengage.inapp.internal.activity.MoEInAppActivity;
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar;

import util.CollectionUtils;

import mapping.PayloadMapper;

import exceptions.ExceptionUtils;

import java.util.Map;

import records.PayloadRecord;

import text.MessageFormatter;

import adapters.GameRowAdapter;

import templates.TemplateSource;

import runtime.Intrinsics;

import paylater.PayLaterHost;

import functions.ZeroArgFunction;

import lambda.LambdaBase;

/**
 * Zero-argument function whose result depends on kind. Kinds 2, 8 and 11 give a message, 13 and 19
 * build objects, and any other kind resolves a template.
 */
public final class InAppLazyMessage extends LambdaBase implements ZeroArgFunction {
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
         return MessageFormatter.join((new StringBuilder()), ((MoEInAppActivity)target).a, " onDestroy() : Destroying activity.");
      case 8:
         // Kind 8 never yields a message. If raise returns, throw null still ends in a
         // NullPointerException.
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
         // Kind 13 needs a Map target and returns it mapped into a one-element list.
         PayloadRecord record = new PayloadRecord("PushPayload", PayloadMapper.build(ExceptionUtils.wrap(PayLaterHost.INSTANCE), (Map)target));
         return CollectionUtils.listOf(record);
      case 19:
         Object[] array = (Object[])target;
         Intrinsics.checkNotNull(array, "array");
         return new GameRowAdapter(array);
      default:
         // Any unlisted kind must carry a TemplateSource, or the cast throws ClassCastException.
         TemplateSource template = (TemplateSource)target;
         return Intrinsics.resolve(template, template.source);
      }
   }
}
