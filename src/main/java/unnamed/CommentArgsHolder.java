/*
 * Abstract Event whose subclasses supply the comment's FlagRefMessage2 arguments.
 */
package unnamed;

public abstract class CommentArgsHolder implements Event {
    public abstract FlagRefMessage2 getArgs();
}
