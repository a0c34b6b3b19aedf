/*
 * Declares the Dagger component tree for the app's Hilt setup, from the application-wide
 * SingletonC down to view level. SingletonC installs the application context, NetworkModule and
 * the builder modules for ActivityRetainedC and ServiceC. ActivityRetainedC installs the builders
 * for ActivityC and ViewModelC, ActivityC installs those for FragmentC and ViewC, and FragmentC
 * installs the one for ViewWithFragmentC. Each builder module binds a child's Builder to the
 * matching Hilt builder interface, which the component managers' entry points use to create child
 * components at runtime. The injector interfaces each component implements decide which
 * activities, fragments and dialogs it can inject.
 */
package com.example.xylogistics.application;

import com.example.xylogistics.di.UserInterface;
import com.example.xylogistics.dialog.BottomCommissionRoundDialog_GeneratedInjector;
import com.example.xylogistics.dialog.BottomCommissionStepDialog_GeneratedInjector;
import com.example.xylogistics.dialog.BottomCommissionStepSetDialog_GeneratedInjector;
import com.example.xylogistics.dialog.BottomCommissionTypeDialog_GeneratedInjector;
import com.example.xylogistics.net.NetworkModule;
import com.example.xylogistics.ui.MainActivity_GeneratedInjector;
import com.example.xylogistics.ui.home.HomeCustomerFragment_GeneratedInjector;
import com.example.xylogistics.ui.home.HomeFragment_GeneratedInjector;
import com.example.xylogistics.ui.home.HomeSaleFragment_GeneratedInjector;
import com.example.xylogistics.ui.home.HomeStaffFragment_GeneratedInjector;
import com.example.xylogistics.ui.home.viewmodel.HomeViewModel_HiltModules;
import com.example.xylogistics.ui.mine.ui.CommissionActivity_GeneratedInjector;
import com.example.xylogistics.ui.mine.ui.CommissionCostActivity_GeneratedInjector;
import com.example.xylogistics.ui.mine.ui.CommissionModuleActivity_GeneratedInjector;
import com.example.xylogistics.ui.mine.ui.CommissionSalesmanListActivity_GeneratedInjector;
import com.example.xylogistics.ui.mine.ui.CommissionSettingActivity_GeneratedInjector;
import com.example.xylogistics.ui.mine.ui.CommissionUpdateActivity_GeneratedInjector;
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel_HiltModules;
import com.example.xylogistics.ui.use.ui.OrderHistoryActivity_GeneratedInjector;
import com.example.xylogistics.ui.use.ui.PlatformSaleActivity_GeneratedInjector;
import com.example.xylogistics.ui.use.ui.PlatformSaleDetailActivity_GeneratedInjector;
import com.example.xylogistics.ui.use.ui.PlatformSaleShopActivity_GeneratedInjector;
import com.example.xylogistics.ui.use.ui.UpdateGoodVirtualQtyActivity_GeneratedInjector;
import com.example.xylogistics.ui.use.ui.fragment.PlatformSaleFragment_GeneratedInjector;
import com.example.xylogistics.ui.use.viewmodel.UseViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A class containing the component information for Hilt. Readers should ignore this class as it
 * contains implementation details of the processor.
 */
public final class BaseApplication_HiltComponents {
  /**
   * A private constructor, so this class is only a holder for the nested component types and is
   * never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the whole of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          BaseApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          BaseApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      UserInterface,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, which makes ServiceC a child of the application component.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code that asks for the general service builder receive ServiceC's own Builder, which is
     * how a ServiceC gets created.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the activity-retained component hangs directly under the
   * application component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements,
     * and used to build an ActivityRetainedC on demand.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not SingletonC, so every activity component is a child of a
   * retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this through ActivityComponentBuilderEntryPoint so an ActivityC
     * can be built for each activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view models are built as siblings of activity
   * components under the same retained parent.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory builds a ViewModelC through this binding for each view model it
     * creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain view components see activity-level bindings but none from a
   * fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making every FragmentC a child of the hosting activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Used through FragmentComponentBuilderEntryPoint on ActivityC to build one FragmentC per
     * fragment.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created inside a fragment get fragment-level bindings too.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules of its own, so services get only the bindings inherited from SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The KeyModule entries for the three view-model groups are installed here, one level above
   * ViewModelC where their BindsModule counterparts are installed.
   */
  @Subcomponent(
      modules = {
          BaseApplication_HiltComponents.ActivityCBuilderModule.class,
          BaseApplication_HiltComponents.ViewModelCBuilderModule.class,
          CommissionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          UseViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the general retained builder so ActivityRetainedCBuilderModule can bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Every activity listed among the injectors below can be injected only through this component,
   * and it can use retained and singleton bindings through its parents.
   */
  @Subcomponent(
      modules = {
          BaseApplication_HiltComponents.FragmentCBuilderModule.class,
          BaseApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CommissionActivity_GeneratedInjector,
      CommissionCostActivity_GeneratedInjector,
      CommissionModuleActivity_GeneratedInjector,
      CommissionSalesmanListActivity_GeneratedInjector,
      CommissionSettingActivity_GeneratedInjector,
      CommissionUpdateActivity_GeneratedInjector,
      OrderHistoryActivity_GeneratedInjector,
      PlatformSaleActivity_GeneratedInjector,
      PlatformSaleDetailActivity_GeneratedInjector,
      PlatformSaleShopActivity_GeneratedInjector,
      UpdateGoodVirtualQtyActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule to the general activity builder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each of the three view-model groups installs its BindsModule here, and each view model gets
   * its own ViewModelScoped instance.
   */
  @Subcomponent(
      modules = {
          CommissionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          UseViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound by ViewModelCBuilderModule to the general view-model builder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Only the scope and the parent chain give it bindings, since it installs no modules.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects the listed fragments and bottom dialogs, and implements FragmentEntryPoint so they get
   * Hilt's default view-model factories.
   */
  @Subcomponent(
      modules = BaseApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BottomCommissionRoundDialog_GeneratedInjector,
      BottomCommissionStepDialog_GeneratedInjector,
      BottomCommissionStepSetDialog_GeneratedInjector,
      BottomCommissionTypeDialog_GeneratedInjector,
      HomeCustomerFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeSaleFragment_GeneratedInjector,
      HomeStaffFragment_GeneratedInjector,
      PlatformSaleFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Uses the same ViewScoped annotation as ViewC but sits below FragmentC, so it also sees
   * fragment-level bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
