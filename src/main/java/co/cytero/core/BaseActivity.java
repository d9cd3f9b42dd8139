package co.cytero.core;

import androidx.appcompat.app.AppCompatActivity;

import co.cytero.videoapp.repositories.IOrientationRepository;

import javax.inject.Inject;

/**
 * Base of the phone screens that the graph injects.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject public IOrientationRepository orientationRepository;
}
