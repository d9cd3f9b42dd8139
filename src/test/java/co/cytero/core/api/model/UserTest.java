/*
 * Checks that User treats any non-null anonymous id as anonymous, including an empty one. It also
 * checks that Gson fills that id from the nested anon object's id.
 */
package co.cytero.core.api.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class UserTest {

    @Test
    public void onlyNullAnonymousIdIsRegistered() {
        assertFalse(new User(null).isAnonymous());
        assertTrue(new User("").isAnonymous());
        assertTrue(new User("123").isAnonymous());
    }

    @Test
    public void anonymousIdComesFromAnonKey() {
        Gson gson = new Gson();
        assertTrue(gson.fromJson("{'id':'u1','anon':{'id':'a1'}}", User.class).isAnonymous());
        // An anon object without an id behaves like a null id, so the user counts as registered.
        assertFalse(gson.fromJson("{'id':'u1','anon':{}}", User.class).isAnonymous());
        assertFalse(gson.fromJson("{'id':'u1'}", User.class).isAnonymous()); // a registered user has no "anon" key
    }
}
