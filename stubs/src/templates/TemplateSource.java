// Stand-in for a MoEngage lazily formatted log message (MoEngage is not served): source is the
// template, which resolve turns into the message text.
package templates;

public final class TemplateSource {

    public final Object source;

    public TemplateSource(Object source) {
        this.source = source;
    }

    public static Object resolve(TemplateSource template, Object source) {
        return String.valueOf(source);
    }
}
