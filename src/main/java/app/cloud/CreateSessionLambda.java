/*
 * g builds a fresh instance with arity 4 around the passed continuation, stores the first argument
 * as session and returns it directly. n also returns the stored session.
 */
package app.cloud;

public final class CreateSessionLambda extends r2.i_2 implements z2.g_2 {
    public CloudLogin session;

    public CreateSessionLambda(int i, p2.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public Object n(Object obj) {
        C2.a_2.K(obj);
        return this.session;

    }

    @Override
    public Object g(Object login, Object list, Object map, Object continuation) {
        CreateSessionLambda lambda = new CreateSessionLambda(4, (p2.c_2) continuation);
        lambda.session = (CloudLogin) login;

        C2.a_2.K(l2.o_2.a);

        return lambda.session;
    }
}
