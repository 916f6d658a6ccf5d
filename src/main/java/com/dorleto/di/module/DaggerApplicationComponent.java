/*
 * Implements ApplicationComponent with Dagger's DoubleCheck providers. The constructor wires
 * lazily built single instances of the API service, the Room DAO, the repository and
 * NetworkHelper, then registers one ViewModel provider per class-name string. viewModelFactory()
 * answers ViewModel requests from that map. provideRetrofit builds the Retrofit instance behind
 * ApiService, with an interceptor that can redirect requests through a system property. Each
 * instance, obtained through factory().create, holds its own set of singletons.
 */
package com.dorleto.di.module;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import com.dorleto.data.api.ApiHelperImpl;
import com.dorleto.data.api.ApiService;
import com.dorleto.data.database.AppDao;
import com.dorleto.data.database.AppDataBase;
import com.dorleto.data.repository.MainAppRepository;
import com.dorleto.utils.NetworkHelper;
import com.dorleto.utils.WebField;
import com.dorleto.view.history.HistoryViewModel;
import com.dorleto.view.home.HomeViewModel;
import com.dorleto.view.myaccount.DeRegisterViewModel_Factory;
import com.dorleto.view.myaccount.DeRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorleto.view.myaccount.MyAccount;
import com.dorleto.view.myaccount.SignInViewModel_Factory;
import com.dorleto.view.myaccount.SignInViewModel_HiltModules;
import com.dorleto.view.myaccount.SubscriptionViewModel_Factory;
import com.dorleto.view.myaccount.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorleto.view.myaccount.UserDetailsViewModel_Factory;
import com.dorleto.view.myaccount.UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorleto.view.mylist.ActMyList;
import com.dorleto.view.mylist.BoxCountViewModel_Factory;
import com.dorleto.view.mylist.BoxCountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorleto.view.mylist.DeviceScanViewModel_Factory;
import com.dorleto.view.mylist.DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorleto.view.mylist.MyListViewModel;
import com.dorleto.view.mylist.MyListViewModel_Factory;
import com.dorleto.view.mylist.PipeCountViewModel_Factory;
import com.dorleto.view.mylist.PipeCountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorleto.view.otpverify.ActOTPVerify;
import com.dorleto.view.requestcategory.ActRequestCategory;
import com.dorleto.view.signin.SignIn;
import com.dorleto.view.splash.ActSplash;
import com.dorleto.view.thankyou.ActThankYou;
import com.dorleto.view.otpverify.OTPVerifyViewModel_Factory;
import com.dorleto.view.otpverify.OTPVerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.internal.DoubleCheck;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final Provider<MainAppRepository> mainAppRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  private DaggerApplicationComponent(Application application) {
    // DoubleCheck runs the lambda on the first get() and returns the same result afterwards, so
    // provideRetrofit and the OkHttp client it builds run once per component.
    Provider<ApiService> apiServiceProvider = DoubleCheck.provider(() -> provideRetrofit().create(ApiService.class));
    // The database, named dorleto_db, is opened only when the DAO is first requested; only the DAO
    // is kept, not the AppDataBase object.
    Provider<AppDao> appDaoProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, AppDataBase.class, "dorleto_db").build().getDao());
    // Requesting the repository first builds the API service and then the DAO, each a single
    // instance, so every caller shares one repository over one API helper and one DAO.
    this.mainAppRepositoryProvider = DoubleCheck.provider(() -> new MainAppRepository(new ApiHelperImpl(apiServiceProvider.get()), appDaoProvider.get()));
    this.networkHelperProvider = DoubleCheck.provider(() -> new NetworkHelper(application));
    // These eight keys come from the key modules' provide() methods. create looks up
    // modelClass.getName(), so a key that differs leaves that ViewModel unreachable, and a
    // repeated key silently replaces the earlier entry.
    viewModelProviders.put(BoxCountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BoxCountViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceScanViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(PipeCountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PipeCountViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(OTPVerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OTPVerifyViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(DeRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeRegisterViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserDetailsViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(SignInViewModel_HiltModules.KeyModule.provide(), SignInViewModel_Factory.create(mainAppRepositoryProvider, networkHelperProvider));
    viewModelProviders.put(MyListViewModel.class.getName(), MyListViewModel_Factory.create(mainAppRepositoryProvider));
    // Each get() on these lambdas constructs a new ViewModel, though the repository and
    // NetworkHelper passed in are the shared single instances.
    viewModelProviders.put(HomeViewModel.class.getName(), () -> new HomeViewModel(mainAppRepositoryProvider.get(), networkHelperProvider.get()));
    viewModelProviders.put(HistoryViewModel.class.getName(), () -> new HistoryViewModel(mainAppRepositoryProvider.get()));
  }

  /**
   * Each call returns a new Factory, and each create() builds a separate component, so two
   * components never share their repository or database.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /** Retrofit on WebField.BASE_URL; with the setting dorleto.server every request goes to that server, path kept. */
  private static Retrofit provideRetrofit() {
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
      // The property is read on every request, so setting or clearing it later affects the next
      // call. Unset or empty leaves the request untouched.
      String server = System.getProperty("dorleto.server");
      if (server == null || server.isEmpty()) {
        return chain.proceed(chain.request());
      }
      // HttpUrl.get throws IllegalArgumentException when the property is not a well-formed http or
      // https URL, failing that call.
      HttpUrl target = HttpUrl.get(server);
      // Only scheme, host and port are swapped; path and query come from the original request. For
      // example, if the property's path is /v2 and the request goes to /api/login, /api/login is
      // still sent and /v2 is ignored.
      HttpUrl url = chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
      return chain.proceed(chain.request().newBuilder().url(url).build());
    }).build();
    // Retrofit resolves each ApiService path against BASE_URL and rejects a base URL whose path
    // does not end in a slash.
    return new Retrofit.Builder().baseUrl(WebField.BASE_URL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
  }

  @Override
  public MainAppRepository mainAppRepository() {
    return mainAppRepositoryProvider.get();
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return new ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        // Lookup uses the binary class name, so the key must match getName exactly, including a $
        // for nested classes.
        Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
        if (provider == null) {
          throw new IllegalArgumentException("Unknown ViewModel " + modelClass.getName());
        }
        // The cast is unchecked because of erasure. A provider registered under the wrong name
        // returns a different ViewModel type, and the failure shows up as ClassCastException at
        // the caller.
        return (T) provider.get();
      }
    };
  }

  /**
   * The injector methods have empty bodies, so passing a screen here sets none of its fields.
   */
  @Override
  public void injectActSplash(ActSplash actSplash) {
  }

  @Override
  public void injectActRequestCategory(ActRequestCategory actRequestCategory) {
  }

  @Override
  public void injectActOTPVerify(ActOTPVerify actOTPVerify) {
  }

  @Override
  public void injectActThankYou(ActThankYou actThankYou) {
  }

  @Override
  public void injectActMyList(ActMyList actMyList) {
  }

  @Override
  public void injectMyAccount(MyAccount myAccount) {
  }

  @Override
  public void injectSignIn(SignIn signIn) {
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Application application) {
      return new DaggerApplicationComponent(application);
    }
  }
}
