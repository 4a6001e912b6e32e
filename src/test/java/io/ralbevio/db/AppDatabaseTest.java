package io.ralbevio.db;

import static org.junit.Assert.assertEquals;

import io.ralbevio.model.Child;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Room database as the app opens it: the given AppDatabase_Impl and DataBase_Impl. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @After
    public void close() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    @Test
    public void readsBackAChildAddedThroughTheDao() {
        Child child = new Child();
        child.setId(7);
        child.setUserName("lily");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).dataBase().AddChild(child);

        Child stored = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).dataBase().GetChildById(7);
        assertEquals("lily", stored.getUserName());
        assertEquals("boy", stored.getGender());
        assertEquals(1, AppDatabase.instance.dataBase().GetChildsList().size());
    }
}
